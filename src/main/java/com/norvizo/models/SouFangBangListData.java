/*
 * Flat record of fourteen String fields, read and overwritten through plain getters and setters
 * with no parsing or checking.
 */
package com.norvizo.models;

public class SouFangBangListData {

    private String ProjName;
    private String Purpose;
    private String HouseId;
    private String Address;
    /**
     * Price, the room counts, BuildingArea and the floor values are all text. Sorting or
     * arithmetic on them needs parsing first, because the text "10" orders before "9".
     */
    private String Price;
    private String Room;
    private String Hall;
    private String Toilet;
    private String Balcony;
    private String BuildingArea;
    /**
     * TotalFloor and Floor are set independently, and nothing here relates one value to the other.
     */
    private String TotalFloor;
    private String Floor;
    private String InsertTime;
    private String Status;

    public String getProjName() {
        return ProjName;
    }

    /**
     * The parameter is spelled projName, so it does not hide the field and needs no "this."
     * prefix. Every other setter's parameter has the same name as its field and therefore uses
     * "this.".
     */
    public void setProjName(String projName) {
        ProjName = projName;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String Purpose) {
        this.Purpose = Purpose;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getRoom() {
        return Room;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public String getHall() {
        return Hall;
    }

    public void setHall(String Hall) {
        this.Hall = Hall;
    }

    public String getToilet() {
        return Toilet;
    }

    public void setToilet(String Toilet) {
        this.Toilet = Toilet;
    }

    public String getBalcony() {
        return Balcony;
    }

    public void setBalcony(String Balcony) {
        this.Balcony = Balcony;
    }

    public String getBuildingArea() {
        return BuildingArea;
    }

    public void setBuildingArea(String BuildingArea) {
        this.BuildingArea = BuildingArea;
    }

    public String getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(String TotalFloor) {
        this.TotalFloor = TotalFloor;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String InsertTime) {
        this.InsertTime = InsertTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

}
