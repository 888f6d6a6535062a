/*
 * Holds a user's profile data together with nested parent, AUser and store records, and flattens
 * the whole tree into an Android Parcel so it can be passed between components. Each Parcelable
 * type writes its fields in a fixed order in writeToParcel and reads them back in that same order
 * in its Parcel constructor, which its CREATOR calls. Nested records are written with
 * writeParcelable and restored with readParcelable, so parceling the outer object recurses into
 * each child. Booleans travel as a 1 or 0 byte and string lists as Parcel string lists. Getters
 * and setters only store and return fields, with no checks or copying.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class UserInitDatas implements Serializable, Parcelable {

    private int Id;
    private String Name;
    private String Phone;
    private String Picture;
    private String IdCardStatus;
    private String StoreBindedStatus;
    /**
     * May be null; writeParcelable and readParcelable carry a null through, so an absent parent is
     * still null after a round trip.
     */
    private ParentBean Parent;
    private AUserBean AUser;
    private String LastLoginTime;
    /**
     * Like the other three boolean fields, this is parceled with writeByte as 1 or 0 rather than
     * as a Java boolean.
     */
    private boolean IsFree;
    private boolean StoreBinded;
    private StoreBean Store;
    private boolean IsMan;
    private boolean IsDependParent;
    private String Region;
    /**
     * A null list survives parceling, because writeStringList records a missing list and
     * createStringArrayList returns null for it.
     */
    private List<String> Tags;
    private List<String> SetBusiness;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getIdCardStatus() {
        return IdCardStatus;
    }

    public void setIdCardStatus(String IdCardStatus) {
        this.IdCardStatus = IdCardStatus;
    }

    public String getStoreBindedStatus() {
        return StoreBindedStatus;
    }

    public void setStoreBindedStatus(String StoreBindedStatus) {
        this.StoreBindedStatus = StoreBindedStatus;
    }

    public ParentBean getParent() {
        return Parent;
    }

    public void setParent(ParentBean Parent) {
        this.Parent = Parent;
    }

    public AUserBean getAUser() {
        return AUser;
    }

    public void setAUser(AUserBean AUser) {
        this.AUser = AUser;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String LastLoginTime) {
        this.LastLoginTime = LastLoginTime;
    }

    public boolean isIsFree() {
        return IsFree;
    }

    public void setIsFree(boolean IsFree) {
        this.IsFree = IsFree;
    }

    public boolean isStoreBinded() {
        return StoreBinded;
    }

    public void setStoreBinded(boolean StoreBinded) {
        this.StoreBinded = StoreBinded;
    }

    public StoreBean getStore() {
        return Store;
    }

    public void setStore(StoreBean Store) {
        this.Store = Store;
    }

    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean IsMan) {
        this.IsMan = IsMan;
    }

    public boolean isIsDependParent() {
        return IsDependParent;
    }

    public void setIsDependParent(boolean IsDependParent) {
        this.IsDependParent = IsDependParent;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object's tags.
     */
    public List<String> getTags() {
        return Tags;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up here and in the
     * next parcel written.
     */
    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    public List<String> getSetBusiness() {
        return SetBusiness;
    }

    public void setSetBusiness(List<String> SetBusiness) {
        this.SetBusiness = SetBusiness;
    }

    /**
     * Its Parcel layout is ten values in declaration order, rebuilt through CREATOR when
     * UserInitDatas reads its Parent.
     */
    public static class ParentBean implements Serializable, Parcelable {

        private int ParentId;
        private String ParentName;
        private String ParentPhone;
        private String Picture;
        private boolean IsMan;
        private String CreateTime;
        private String Approval;
        private String ApprovalTime;
        private String Status;
        private String Remark;

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public String getParentName() {
            return ParentName;
        }

        public void setParentName(String ParentName) {
            this.ParentName = ParentName;
        }

        public String getParentPhone() {
            return ParentPhone;
        }

        public void setParentPhone(String ParentPhone) {
            this.ParentPhone = ParentPhone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getApproval() {
            return Approval;
        }

        public void setApproval(String Approval) {
            this.Approval = Approval;
        }

        public String getApprovalTime() {
            return ApprovalTime;
        }

        public void setApprovalTime(String ApprovalTime) {
            this.ApprovalTime = ApprovalTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }


        /**
         * Returns 0 because no field is a file descriptor, the only content flag that Parcelable
         * defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the wire layout: ParentBean(Parcel) must read the same types
            // in the same sequence, or every later field is read from the wrong position.
            dest.writeInt(this.ParentId);
            dest.writeString(this.ParentName);
            dest.writeString(this.ParentPhone);
            dest.writeString(this.Picture);
            // True is written as 1 and false as 0; the constructor turns any non-zero byte back
            // into true.
            dest.writeByte(IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.CreateTime);
            dest.writeString(this.Approval);
            dest.writeString(this.ApprovalTime);
            dest.writeString(this.Status);
            dest.writeString(this.Remark);
        }

        /**
         * Leaves ints at 0, booleans false and references null, for code that fills the object
         * through setters.
         */
        public ParentBean() {
        }

        /**
         * Reads must mirror writeToParcel exactly; creation from a Parcel normally goes through
         * CREATOR.
         */
        protected ParentBean(Parcel in) {
            this.ParentId = in.readInt();
            this.ParentName = in.readString();
            this.ParentPhone = in.readString();
            this.Picture = in.readString();
            this.IsMan = in.readByte() != 0;
            this.CreateTime = in.readString();
            this.Approval = in.readString();
            this.ApprovalTime = in.readString();
            this.Status = in.readString();
            this.Remark = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild ParentBean
         * values, including when UserInitDatas calls readParcelable.
         */
        public static final Creator<ParentBean> CREATOR = new Creator<ParentBean>() {
            @Override
            public ParentBean createFromParcel(Parcel source) {
                return new ParentBean(source);
            }

            @Override
            public ParentBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, used when a Parcel holds an
                // array of this type.
                return new ParentBean[size];
            }
        };
    }

    public static class AUserBean implements Parcelable {

        private int Id;
        private String FullName;
        private String Phone;
        private String Picture;
        private boolean IsMan;
        private String Post;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String Post) {
            this.Post = Post;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six values in this order: an int, three strings, a byte for IsMan, then a string;
            // AUserBean(Parcel) reads them back in the same order.
            dest.writeInt(this.Id);
            dest.writeString(this.FullName);
            dest.writeString(this.Phone);
            dest.writeString(this.Picture);
            dest.writeByte(IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Post);
        }

        public AUserBean() {
        }

        protected AUserBean(Parcel in) {
            this.Id = in.readInt();
            this.FullName = in.readString();
            this.Phone = in.readString();
            this.Picture = in.readString();
            this.IsMan = in.readByte() != 0;
            this.Post = in.readString();
        }

        /**
         * Required by Parcelable under this exact name; readParcelable in UserInitDatas reaches it
         * after resolving the class name stored in the parcel.
         */
        public static final Creator<AUserBean> CREATOR = new Creator<AUserBean>() {
            @Override
            public AUserBean createFromParcel(Parcel source) {
                return new AUserBean(source);
            }

            @Override
            public AUserBean[] newArray(int size) {
                return new AUserBean[size];
            }
        };
    }

    public static class StoreBean implements Parcelable {

        private String Code;
        private String Name;
        private CoordinateBean Coordinate;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public CoordinateBean getCoordinate() {
            return Coordinate;
        }

        public void setCoordinate(CoordinateBean Coordinate) {
            this.Coordinate = Coordinate;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Code);
            dest.writeString(this.Name);
            // Passes the caller's flags down to the nested coordinate; a null coordinate is
            // written as a null marker and read back as null.
            dest.writeParcelable(this.Coordinate, flags);
        }

        public StoreBean() {
        }

        protected StoreBean(Parcel in) {
            this.Code = in.readString();
            this.Name = in.readString();
            // Uses CoordinateBean's class loader so that the class name stored by writeParcelable
            // can be resolved while unparceling.
            this.Coordinate = in.readParcelable(CoordinateBean.class.getClassLoader());
        }

        public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
            @Override
            public StoreBean createFromParcel(Parcel source) {
                return new StoreBean(source);
            }

            @Override
            public StoreBean[] newArray(int size) {
                return new StoreBean[size];
            }
        };

        /**
         * Both doubles are parceled as raw values with writeDouble, so values such as NaN or
         * infinity come back unchanged.
         */
        public static class CoordinateBean implements Parcelable {

            private double Longitude;
            private double Dimension;

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public double getDimension() {
                return Dimension;
            }

            public void setDimension(double Dimension) {
                this.Dimension = Dimension;
            }



            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Longitude goes first and Dimension second; CoordinateBean(Parcel) relies on that
                // order since both are plain doubles and a swap would not fail, only exchange the
                // values.
                dest.writeDouble(this.Longitude);
                dest.writeDouble(this.Dimension);
            }

            public CoordinateBean() {
            }

            protected CoordinateBean(Parcel in) {
                this.Longitude = in.readDouble();
                this.Dimension = in.readDouble();
            }

            public static final Parcelable.Creator<CoordinateBean> CREATOR = new Parcelable.Creator<CoordinateBean>() {
                @Override
                public CoordinateBean createFromParcel(Parcel source) {
                    return new CoordinateBean(source);
                }

                @Override
                public CoordinateBean[] newArray(int size) {
                    return new CoordinateBean[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is 17 entries in this order, and UserInitDatas(Parcel) must read them in
        // identical order and type, so a new field has to be added at the same position in both.
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.Phone);
        dest.writeString(this.Picture);
        dest.writeString(this.IdCardStatus);
        dest.writeString(this.StoreBindedStatus);
        // writeParcelable stores each nested record's class name ahead of its fields and recurses
        // into that record's writeToParcel, handing down the same flags.
        dest.writeParcelable(this.Parent, flags);
        dest.writeParcelable(this.AUser, flags);
        dest.writeString(this.LastLoginTime);
        dest.writeByte(IsFree ? (byte) 1 : (byte) 0);
        dest.writeByte(StoreBinded ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.Store, flags);
        dest.writeByte(IsMan ? (byte) 1 : (byte) 0);
        dest.writeByte(IsDependParent ? (byte) 1 : (byte) 0);
        dest.writeString(this.Region);
        // writeStringList records the size, or -1 for a null list, followed by each string;
        // createStringArrayList in the constructor reverses this.
        dest.writeStringList(this.Tags);
        dest.writeStringList(this.SetBusiness);
    }

    /**
     * Leaves every field at its Java default, including null lists and null nested records, until
     * setters fill them.
     */
    public UserInitDatas() {
    }

    /**
     * Example round trip: IsFree true and StoreBinded false are written as 1 then 0; reading gives
     * 1 != 0, true, and 0 != 0, false, restoring both in order.
     */
    protected UserInitDatas(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.Phone = in.readString();
        this.Picture = in.readString();
        this.IdCardStatus = in.readString();
        this.StoreBindedStatus = in.readString();
        // Returns null when a null Parent was written, so callers still need to check getParent
        // for null after unparceling.
        this.Parent = in.readParcelable(ParentBean.class.getClassLoader());
        this.AUser = in.readParcelable(AUserBean.class.getClassLoader());
        this.LastLoginTime = in.readString();
        this.IsFree = in.readByte() != 0;
        this.StoreBinded = in.readByte() != 0;
        this.Store = in.readParcelable(StoreBean.class.getClassLoader());
        this.IsMan = in.readByte() != 0;
        this.IsDependParent = in.readByte() != 0;
        this.Region = in.readString();
        // Builds a fresh ArrayList, so the restored Tags list is never the same instance that was
        // written.
        this.Tags = in.createStringArrayList();
        this.SetBusiness = in.createStringArrayList();
    }

    /**
     * Entry point Android uses to rebuild a UserInitDatas from a Parcel; it simply delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<UserInitDatas> CREATOR = new Parcelable.Creator<UserInitDatas>() {
        @Override
        public UserInitDatas createFromParcel(Parcel source) {
            return new UserInitDatas(source);
        }

        @Override
        public UserInitDatas[] newArray(int size) {
            return new UserInitDatas[size];
        }
    };
}
