/*
 * A mutable record of eighteen String fields plus one boolean flag, each with a getter and setter
 * that store or return the value unchanged. Prices, size and creation time are kept as raw
 * strings, so nothing here parses, validates or relates them. Callers that need numbers or dates
 * must convert them and handle null and non-numeric text. Every String field stays null until its
 * setter runs.
 */
package com.norvizo.models;

public class Datum {
    /**
     * Defaults to false. It is the only field outside the String record, and no other method in
     * the class reads or changes it.
     */
    private boolean isClickedDetail;

    public boolean isClickedDetail() {
        return isClickedDetail;
    }

    /**
     * The getter/setter pair follows the boolean naming pattern isClickedDetail/setClickedDetail,
     * not getX/setX like the String fields below.
     */
    public void setClickedDetail(boolean clickedDetail) {
        isClickedDetail = clickedDetail;
    }

    /**
     * Field names are capitalised, and each accessor adds get/set to the name as it stands, so
     * getId reads Id.
     */
    private String Id;
    private String HouseId;
    private String OwnerName;
    private String OwnerPhone;
    private String PresentSituation;
    private String Region;
    private String RentHouseId;
    /**
     * RentPrice and SalePrice are independent strings, and either may be set without the other. No
     * check ties them to RentHouseId or HouseId.
     */
    private String RentPrice;
    private String Road;
    private String RoomNumber;
    private String SalePrice;
    private String Size;
    private String Status;
    private String Unit;
    /**
     * Like Unit and RoomNumber, this is stored as free text, with no format imposed by this class.
     */
    private String Buildings;   //楼栋号
    private String CreatedTime;
    private String Decoration;
    private String Estate;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public void setOwnerPhone(String OwnerPhone) {
        this.OwnerPhone = OwnerPhone;
    }

    public String getPresentSituation() {
        return PresentSituation;
    }

    public void setPresentSituation(String PresentSituation) {
        this.PresentSituation = PresentSituation;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getRentHouseId() {
        return RentHouseId;
    }

    public void setRentHouseId(String RentHouseId) {
        this.RentHouseId = RentHouseId;
    }

    public String getRentPrice() {
        return RentPrice;
    }

    public void setRentPrice(String RentPrice) {
        this.RentPrice = RentPrice;
    }

    public String getRoad() {
        return Road;
    }

    public void setRoad(String Road) {
        this.Road = Road;
    }

    public String getRoomNumber() {
        return RoomNumber;
    }

    public void setRoomNumber(String RoomNumber) {
        this.RoomNumber = RoomNumber;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String SalePrice) {
        this.SalePrice = SalePrice;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getBuildings() {
        return Buildings;
    }

    public void setBuildings(String Buildings) {
        this.Buildings = Buildings;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public String getEstate() {
        return Estate;
    }

    public void setEstate(String Estate) {
        this.Estate = Estate;
    }
}
