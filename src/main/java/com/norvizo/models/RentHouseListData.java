/*
 * Holds one rental listing as plain mutable fields. Text values such as price, size, floor and
 * coordinates are kept as strings with no parsing or checking, and flags are plain booleans. Every
 * getter returns its field unchanged except getDeposit, which builds a display string from
 * Collateral and RentPay. The nested OwnerBean is a separate holder for a person's contact
 * details. The outer class has no field of that type, so the two are filled and read
 * independently.
 */
package com.norvizo.models;

public class RentHouseListData {
    private String Id;
    private String Title;
    private String Name;
    private String Status;
    /**
     * Kept as a String, so it is returned exactly as set. No numeric formatting or unit is applied
     * here, and it reads null until set.
     */
    private String RentPrice;
    private String RoomType;
    private String Size;
    private String Floor;
    private String Stair;
    /**
     * PublishTime is stored as text and never parsed here, so its format is whatever the setter
     * received.
     */
    private String PublishTime;
    private String Property;
    private String Decoration;
    /**
     * TtradeType is spelled this way in both accessors, so getTtradeType and setTtradeType must be
     * called with that exact name.
     */
    private String TtradeType;
    private String FrontCover;
    private String Longitude;
    private String Address;
    private String Dimension;
    private String HouseType;
    private String HouseSource;
    private String Collateral;
    private String RentPay;
    /**
     * The four Has* flags and browse default to false when never set, so a listing built without
     * them reads as having none of these.
     */
    private boolean HasHouseKey;
    private boolean HasHouseProspect;
    private boolean HasExclusive;
    private boolean HasSoShop;
    private boolean browse;

    public boolean isComplaint() {
        return IsComplaint;
    }

    public void setIsComplaint(boolean isComplaint) {
        IsComplaint = isComplaint;
    }

    /**
     * Complaint state lives in three independent fields declared after the accessors above.
     * Nothing ties ComplaintTime or ComplaintRemark to IsComplaint being true, so callers must
     * check each one.
     */
    private boolean IsComplaint;
    private String ComplaintTime;
    private String ComplaintRemark;

    public String getComplaintTime() {
        return ComplaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        ComplaintTime = complaintTime;
    }

    public String getComplaintRemark() {
        return ComplaintRemark;
    }

    public void setComplaintRemark(String complaintRemark) {
        ComplaintRemark = complaintRemark;
    }

    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRentPrice() {
        return RentPrice;
    }

    public void setRentPrice(String RentPrice) {
        this.RentPrice = RentPrice;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String RoomType) {
        this.RoomType = RoomType;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getTtradeType() {
        return TtradeType;
    }

    public void setTtradeType(String TtradeType) {
        this.TtradeType = TtradeType;
    }

    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String FrontCover) {
        this.FrontCover = FrontCover;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getDimension() {
        return Dimension;
    }

    public void setDimension(String Dimension) {
        this.Dimension = Dimension;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String HouseSource) {
        this.HouseSource = HouseSource;
    }

    public String getCollateral() {
        return Collateral;
    }

    public void setCollateral(String Collateral) {
        this.Collateral = Collateral;
    }

    public String getRentPay() {
        return RentPay;
    }

    public void setRentPay(String RentPay) {
        this.RentPay = RentPay;
    }

    /**
     * Builds the deposit-and-payment label with Collateral first and RentPay second. With
     * Collateral "1" and RentPay "3" the result is "押1付3". Nothing is validated, and String.format
     * prints a null argument as the text null, so an unset field gives, for example, "押null付3".
     */
    public String getDeposit() {
        return String.format("押%s付%s", getCollateral(), getRentPay());
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public boolean isHasHouseKey() {
        return HasHouseKey;
    }

    public void setHasHouseKey(boolean HasHouseKey) {
        this.HasHouseKey = HasHouseKey;
    }

    public boolean isHasHouseProspect() {
        return HasHouseProspect;
    }

    public void setHasHouseProspect(boolean HasHouseProspect) {
        this.HasHouseProspect = HasHouseProspect;
    }

    public boolean isHasExclusive() {
        return HasExclusive;
    }

    public void setHasExclusive(boolean HasExclusive) {
        this.HasExclusive = HasExclusive;
    }

    public boolean isHasSoShop() {
        return HasSoShop;
    }

    public void setHasSoShop(boolean HasSoShop) {
        this.HasSoShop = HasSoShop;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getStair() {
        return Stair;
    }

    public void setStair(String stair) {
        Stair = stair;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    /**
     * Standalone contact record for a person. Id is an int that reads 0 until set, the strings
     * read null and IsMan reads false. No code here links an OwnerBean to a RentHouseListData.
     */
    public static class OwnerBean {
        private int Id;
        private String Name;
        private String Phone;
        private String OptionalPhone;
        private String Remark;
        private boolean IsMan;
        private String Picture;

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

        public String getOptionalPhone() {
            return OptionalPhone;
        }

        public void setOptionalPhone(String OptionalPhone) {
            this.OptionalPhone = OptionalPhone;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }
    }
}
