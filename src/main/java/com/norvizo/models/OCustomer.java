/*
 * Holds a customer record of text, numbers, flags and string lists: price, size and room bounds,
 * counts of rooms, halls, toilets and balconies, areas, units and decorations, times, status and
 * remark. The object is passed between Android components through Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order, so the two methods form one format and must
 * change together. Plain getters and setters fill the object outside those steps. The nested
 * HouseInfoBean and AgentBean are separate static data records.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OCustomer implements Parcelable{
    private String Remark;
    private String Status;
    private String BookDate;
    private String CustomerPhone;
    private String CustomerName;
    private String PaymentMethod;
    private String CreatedTime;
    private String ModifyTime;
    /**
     * Price, size and room bounds are stored as strings, while Room, Hall, Toilet and Balcony are
     * ints; nothing here converts them or checks that a minimum does not exceed its maximum.
     */
    private String MinPrice;
    private String MaxPrice;
    private String MinSize;
    private String MaxSize;
    private String Grade;
    private String RoomMin;
    private String RoomMax;
    private String RentPay;
    private String Estate;
    private String Collateral;
    private int Room;
    private int Hall;
    private int Toilet;
    /**
     * Id is a String while CustomerId is an int, so they go through writeString and writeInt
     * respectively and cannot be swapped between those calls.
     */
    private String Id;
    private int CustomerId;
    private int Balcony;
    /**
     * The name TtradeType is used as written in the getter, setter and parcel code; renaming it
     * means renaming it in all of them.
     */
    private String TtradeType;

    private String DownPayment;

    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    private boolean browse;

    /**
     * The three lists are null until set and are kept by reference, so a caller that later edits
     * the list it passed in changes this object's contents too.
     */
    private List<String> Areas;
    private List<String> Unit;
    private List<String> Decoration;

    /**
     * isOpen starts false and travels through the parcel as the last value, encoded as one byte.
     */
    private boolean isOpen = false;

    /**
     * DownPayment is the 33rd value in the parcel, just before isOpen.
     */
    public String getDownPayment() {
        return DownPayment;
    }

    public void setDownPayment(String downPayment) {
        DownPayment = downPayment;
    }


    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getMaxSize() {
        return MaxSize;
    }

    public void setMaxSize(String maxSize) {
        MaxSize = maxSize;
    }

    public String getCollateral() {
        return Collateral;
    }

    public void setCollateral(String collateral) {
        Collateral = collateral;
    }

    public int getToilet() {
        return Toilet;
    }

    public void setToilet(int toilet) {
        Toilet = toilet;
    }

    public String getTtradeType() {
        return TtradeType;
    }

    public void setTtradeType(String ttradeType) {
        TtradeType = ttradeType;
    }

    public int getBalcony() {
        return Balcony;
    }

    public void setBalcony(int balcony) {
        Balcony = balcony;
    }


    public int getRoom() {
        return Room;
    }

    public void setRoom(int room) {
        Room = room;
    }


    public String getRoomMin() {
        return RoomMin;
    }

    public void setRoomMin(String roomMin) {
        RoomMin = roomMin;
    }


    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }

    public boolean isCustomerIsMan() {
        return CustomerIsMan;
    }

    public void setCustomerIsMan(boolean customerIsMan) {
        CustomerIsMan = customerIsMan;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    public String getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        PaymentMethod = paymentMethod;
    }

    public String getBookDate() {
        return BookDate;
    }

    public void setBookDate(String bookDate) {
        BookDate = bookDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getEstate() {
        return Estate;
    }

    public void setEstate(String estate) {
        Estate = estate;
    }

    public String getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        MaxPrice = maxPrice;
    }

    public int getHall() {
        return Hall;
    }

    public void setHall(int hall) {
        Hall = hall;
    }

    /**
     * Returns the String Id, which stays null until setId or the Parcel constructor fills it.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRoomMax() {
        return RoomMax;
    }

    public void setRoomMax(String roomMax) {
        RoomMax = roomMax;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getRentPay() {
        return RentPay;
    }

    public void setRentPay(String rentPay) {
        RentPay = rentPay;
    }

    public String getMinSize() {
        return MinSize;
    }

    public void setMinSize(String minSize) {
        MinSize = minSize;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getAreas() {
        return Areas;
    }

    public void setAreas(List<String> areas) {
        Areas = areas;
    }

    public List<String> getUnit() {
        return Unit;
    }

    public void setUnit(List<String> unit) {
        Unit = unit;
    }

    public List<String> getDecoration() {
        return Decoration;
    }

    public void setDecoration(List<String> decoration) {
        Decoration = decoration;
    }

    /**
     * CustomerIsMan is declared further down the class. Java lets members appear in any order, and
     * declaration order has no bearing on the parcel layout, which is set only by the sequence in
     * writeToParcel and the constructor.
     */
    private boolean CustomerIsMan;

    public String getFollowUpsTime() {
        return FollowUpsTime;
    }

    public void setFollowUpsTime(String followUpsTime) {
        FollowUpsTime = followUpsTime;
    }

    private String FollowUpsTime;


    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }


    /**
     * Leaves every field at its declared default (null, 0 or false) for callers that fill the
     * object through setters; the Parcel constructor is the other way to build one.
     */
    public OCustomer() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content this bitmask is meant
     * to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 34 values in a fixed sequence with no field names or tags, so the reader knows each
     * value only by its position; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MaxSize);
        dest.writeString(this.Collateral);
        dest.writeInt(this.Toilet);
        dest.writeString(this.TtradeType);
        dest.writeInt(this.Balcony);
        dest.writeString(this.FollowUpsTime);
        dest.writeInt(this.Room);
        dest.writeString(this.Grade);
        dest.writeString(this.RoomMin);
        dest.writeInt(this.CustomerId);
        dest.writeString(this.CustomerPhone);
        dest.writeString(this.CustomerSource);
        dest.writeString(this.MinPrice);
        dest.writeString(this.CreatedTime);
        dest.writeString(this.PublishTime);
        // A boolean goes out as one byte, 1 for true and 0 for false; the constructor turns it
        // back with readByte() != 0.
        dest.writeByte(this.CustomerIsMan ? (byte) 1 : (byte) 0);
        dest.writeString(this.ModifyTime);
        dest.writeString(this.PaymentMethod);
        dest.writeString(this.CustomerName);
        dest.writeString(this.BookDate);
        dest.writeString(this.Status);
        dest.writeString(this.Estate);
        dest.writeString(this.MaxPrice);
        // The order here is the wire format. Inserting a writeString before writeInt(this.Hall)
        // without a matching readString in the constructor would make Hall read the bytes of that
        // string, and every later field would shift too.
        dest.writeInt(this.Hall);
        dest.writeString(this.Id);
        dest.writeString(this.RoomMax);
        dest.writeString(this.Remark);
        dest.writeString(this.RentPay);
        dest.writeString(this.MinSize);
        // writeStringList stores the list length and then each element; a null list is written as
        // a length of -1, which createStringArrayList on the read side turns back into null rather
        // than an empty list.
        dest.writeStringList(this.Areas);
        dest.writeStringList(this.Unit);
        dest.writeStringList(this.Decoration);
        dest.writeString(this.DownPayment);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an object by reading values in exactly the order writeToParcel wrote them, with
     * each read matching the type of its write: readInt after writeInt, readString after
     * writeString.
     */
    protected OCustomer(Parcel in) {
        this.MaxSize = in.readString();
        this.Collateral = in.readString();
        this.Toilet = in.readInt();
        this.TtradeType = in.readString();
        this.Balcony = in.readInt();
        this.FollowUpsTime = in.readString();
        this.Room = in.readInt();
        this.Grade = in.readString();
        this.RoomMin = in.readString();
        this.CustomerId = in.readInt();
        this.CustomerPhone = in.readString();
        this.CustomerSource = in.readString();
        this.MinPrice = in.readString();
        this.CreatedTime = in.readString();
        this.PublishTime = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true restores true and the 0
        // for false restores false.
        this.CustomerIsMan = in.readByte() != 0;
        this.ModifyTime = in.readString();
        this.PaymentMethod = in.readString();
        this.CustomerName = in.readString();
        this.BookDate = in.readString();
        this.Status = in.readString();
        this.Estate = in.readString();
        this.MaxPrice = in.readString();
        this.Hall = in.readInt();
        this.Id = in.readString();
        this.RoomMax = in.readString();
        this.Remark = in.readString();
        this.RentPay = in.readString();
        this.MinSize = in.readString();
        // createStringArrayList builds a new ArrayList, so the restored lists are separate from
        // the ones the sender held.
        this.Areas = in.createStringArrayList();
        this.Unit = in.createStringArrayList();
        this.Decoration = in.createStringArrayList();
        this.DownPayment = in.readString();
        this.isOpen = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so its name and
     * modifiers must stay as they are; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<OCustomer> CREATOR = new Parcelable.Creator<OCustomer>() {
        @Override
        public OCustomer createFromParcel(Parcel source) {
            return new OCustomer(source);
        }

        @Override
        public OCustomer[] newArray(int size) {
            return new OCustomer[size];
        }
    };

    /**
     * Static nested record of house details with its own getters and setters; it does not
     * implement Parcelable. Its PublishTime and TtradeType are separate fields from the OCustomer
     * fields of the same names.
     */
    public static class HouseInfoBean {

        private CoordinateBean Coordinate;
        private int HId;
        private String Name;
        private String Price;
        private String OwnerName;
        private String Size;
        private String Building;
        private String RoomType;
        private String Orientations;
        private String Floor;
        private String FrontCover;
        private String Phone;
        private String PublishTime;
        private String TtradeType;
        private String RoomNum;
        private String UserId;
        private String Unit;
        /**
         * Tags has an unknown element type, so callers must cast each element they read and cannot
         * add anything but null through this reference.
         */
        private List<?> Tags;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getRoomNum() {
            return RoomNum;
        }

        public void setRoomNum(String roomNum) {
            RoomNum = roomNum;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String publishTime) {
            PublishTime = publishTime;
        }

        public int getHId() {
            return HId;
        }

        public void setHId(int HId) {
            this.HId = HId;
        }


        public String getBuilding() {
            return Building;
        }

        public void setBuilding(String Building) {
            this.Building = Building;
        }

        public String getOrientations() {
            return Orientations;
        }

        public void setOrientations(String Orientations) {
            this.Orientations = Orientations;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getTtradeType() {
            return TtradeType;
        }

        public void setTtradeType(String TtradeType) {
            this.TtradeType = TtradeType;
        }


        public String getFloor() {
            return Floor;
        }

        public void setFloor(String Floor) {
            this.Floor = Floor;
        }

        public String getFrontCover() {
            return FrontCover;
        }

        public void setFrontCover(String FrontCover) {
            this.FrontCover = FrontCover;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getRoomType() {
            return RoomType;
        }

        public void setRoomType(String RoomType) {
            this.RoomType = RoomType;
        }

        public CoordinateBean getCoordinate() {
            return Coordinate;
        }

        public void setCoordinate(CoordinateBean Coordinate) {
            this.Coordinate = Coordinate;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public String getSize() {
            return Size;
        }

        public void setSize(String Size) {
            this.Size = Size;
        }

        public List<?> getTags() {
            return Tags;
        }

        public void setTags(List<?> Tags) {
            this.Tags = Tags;
        }

        /**
         * Longitude and Dimension are ints, so only whole-number values can be held; both read 0
         * when unset.
         */
        public static class CoordinateBean {

            private int Longitude;
            private int Dimension;

            public int getDimension() {
                return Dimension;
            }

            public void setDimension(int Dimension) {
                this.Dimension = Dimension;
            }

            public int getLongitude() {
                return Longitude;
            }

            public void setLongitude(int Longitude) {
                this.Longitude = Longitude;
            }
        }
    }


    /**
     * CustomerSource and PublishTime are declared late, but in the parcel they are the 12th and
     * 15th values: the first between CustomerPhone and MinPrice, the second between CreatedTime
     * and CustomerIsMan.
     */
    private String CustomerSource;
    private String PublishTime;


    public String getCustomerSource() {
        return CustomerSource;
    }

    public void setCustomerSource(String CustomerSource) {
        this.CustomerSource = CustomerSource;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String CustomerPhone) {
        this.CustomerPhone = CustomerPhone;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    /**
     * Agent record whose Store is a nested StoreBean object rather than text; like HouseInfoBean
     * it is not Parcelable.
     */
    public static class AgentBean {

        private int Id;
        private String Name;
        private String Phone;
        private boolean IsMan;
        private String Picture;
        private StoreBean Store;
        private String Operator;
        private String Company;

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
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

        /**
         * Returns the StoreBean reference itself, null until setStore is called.
         */
        public StoreBean getStore() {
            return Store;
        }

        public void setStore(StoreBean Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }


        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }


        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        /**
         * Store record with a Name, a Code and an int Id that reads 0 when never set.
         */
        public static class StoreBean {

            private String Name;
            private String Code;
            private int Id;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }
}
