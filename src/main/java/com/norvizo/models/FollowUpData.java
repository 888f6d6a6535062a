/*
 * Holds one follow-up entry as mutable fields and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel writes each field in a fixed order and the Parcel
 * constructor reads them back in that same order. The nested MemberBean is flattened the same way,
 * through its own writeToParcel and CREATOR. The order of writes and reads is the contract:
 * adding, removing or reordering a field means changing both methods, or later fields are read
 * into the wrong slots.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FollowUpData implements Parcelable {

    private int Id;
    private int DataId;
    private String Type;
    private String Content;
    private MemberBean Member;
    private String PublisTime;
    private String Remark;
    private String StoreName;
    private String FlowId;
    private String FlowName;
    private String FlowRemark;
    private List<String> Files;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getDataId() {
        return DataId;
    }

    public void setDataId(int DataId) {
        this.DataId = DataId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public MemberBean getMember() {
        return Member;
    }

    public void setMember(MemberBean Member) {
        this.Member = Member;
    }

    public String getPublisTime() {
        return PublisTime;
    }

    public void setPublisTime(String PublisTime) {
        this.PublisTime = PublisTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public String getFlowId() {
        return FlowId;
    }

    public void setFlowId(String FlowId) {
        this.FlowId = FlowId;
    }

    public String getFlowName() {
        return FlowName;
    }

    public void setFlowName(String FlowName) {
        this.FlowName = FlowName;
    }

    public String getFlowRemark() {
        return FlowRemark;
    }

    public void setFlowRemark(String FlowRemark) {
        this.FlowRemark = FlowRemark;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public static class MemberBean implements Parcelable {

        private int Id;
        private String Name;
        private String Phone;
        private boolean IsMan;
        private String Type;
        private String Picture;
        private String StoreName;
        private String StoreCode;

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

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getStoreCode() {
            return StoreCode;
        }

        public void setStoreCode(String StoreCode) {
            this.StoreCode = StoreCode;
        }

        /**
         * Returning 0 reports that the flattened data contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in the exact order the Parcel constructor reads them, and that order must
         * stay in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.Id);
            dest.writeString(this.Name);
            dest.writeString(this.Phone);
            // Parcel has no plain boolean write here, so IsMan is stored as one byte, 1 for true
            // and 0 for false.
            dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
            dest.writeString(this.Type);
            dest.writeString(this.Picture);
            dest.writeString(this.StoreName);
            dest.writeString(this.StoreCode);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so it is
         * restated to keep plain construction possible.
         */
        public MemberBean() {
        }

        /**
         * Reads in the same sequence writeToParcel wrote: an int, two strings, a byte, then four
         * strings.
         */
        protected MemberBean(Parcel in) {
            this.Id = in.readInt();
            this.Name = in.readString();
            this.Phone = in.readString();
            // Any nonzero byte becomes true, so the 1 written for true reads back as true.
            this.IsMan = in.readByte() != 0;
            this.Type = in.readString();
            this.Picture = in.readString();
            this.StoreName = in.readString();
            this.StoreCode = in.readString();
        }

        /**
         * The framework looks up this static CREATOR field to rebuild MemberBean instances;
         * newArray returns an array whose slots are all null.
         */
        public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
            @Override
            public MemberBean createFromParcel(Parcel source) {
                return new MemberBean(source);
            }

            @Override
            public MemberBean[] newArray(int size) {
                return new MemberBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.DataId);
        dest.writeString(this.Type);
        dest.writeString(this.Content);
        // writeParcelable records the class of Member along with its contents, so the reader can
        // find MemberBean's CREATOR.
        dest.writeParcelable(this.Member, flags);
        dest.writeString(this.PublisTime);
        dest.writeString(this.Remark);
        dest.writeString(this.StoreName);
        dest.writeString(this.FlowId);
        dest.writeString(this.FlowName);
        dest.writeString(this.FlowRemark);
        // The string list is written with its length first, so the reader knows how many entries
        // follow.
        dest.writeStringList(this.Files);
    }

    /**
     * Kept for plain construction, because the Parcel constructor removes the implicit one.
     */
    public FollowUpData() {
    }

    protected FollowUpData(Parcel in) {
        this.Id = in.readInt();
        this.DataId = in.readInt();
        this.Type = in.readString();
        this.Content = in.readString();
        // MemberBean's own class loader is passed so the recorded class name can be resolved to
        // MemberBean when reading back.
        this.Member = in.readParcelable(MemberBean.class.getClassLoader());
        this.PublisTime = in.readString();
        this.Remark = in.readString();
        this.StoreName = in.readString();
        this.FlowId = in.readString();
        this.FlowName = in.readString();
        this.FlowRemark = in.readString();
        // createStringArrayList builds a new ArrayList from the parcel, so the restored list is a
        // separate object from the one that was written.
        this.Files = in.createStringArrayList();
    }

    /**
     * CREATOR is how the framework rebuilds FollowUpData, by calling the protected Parcel
     * constructor through createFromParcel.
     */
    public static final Parcelable.Creator<FollowUpData> CREATOR = new Parcelable.Creator<FollowUpData>() {
        @Override
        public FollowUpData createFromParcel(Parcel source) {
            return new FollowUpData(source);
        }

        @Override
        public FollowUpData[] newArray(int size) {
            return new FollowUpData[size];
        }
    };
}
