/*
 * Observable, serializable holder for one house record, built for Android data binding. Almost
 * every field has a @Bindable getter and a setter that stores the value and then calls
 * notifyPropertyChanged with that property's id, so bound views refresh on each set. String fields
 * start as the empty string and object and list fields as fresh instances, so a new House reads as
 * blank rather than null. OwnerTrustId, Files and NewFiles are plain fields that send no
 * notification, and isPropertyEnable is computed from Property rather than stored. Nothing here
 * parses or validates values; prices, sizes and floors are kept as text.
 */
package com.norvizo.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialization writes only House's own fields. BaseObservable is not Serializable, so its
 * registered callbacks are not written, and a deserialized House starts with none and needs its
 * bindings re-attached. The Estate, Owner and NewFile values it holds must themselves be
 * serializable, or writing fails with NotSerializableException.
 */
public class House extends BaseObservable implements Serializable {

    /**
     * Not bindable: setOwnerTrustId changes it without any property-change event.
     */
    private String OwnerTrustId = "";

    private String City = "";
    private String Property = "";
    private String HouseSource = "";
    private String Title = "";
    /**
     * Starts as an empty Estate rather than null, so code that reads getEstate() on a fresh House
     * gets an object.
     */
    private Estate Estate = new Estate();
    private String Address = "";
    private String Building = "";
    private String Unit = "";
    private String Floor = "";
    private String TotalFloor = "";
    private String RoomNum = "";
    private String Decoration = "";
    private String Room = "";
    private String Hall = "";
    private String Toilet = "";
    private String Balcony = "";
    private String Orientations = "";
    private String Size = "";
    private String BuildingCondition = "";
    private String NearSchool = "";
    private String SpecialSkills = "";
    private String BuildingAge = "";
    /**
     * The money fields from RentPrice through Payment are all free text; any arithmetic must parse
     * them first, and a field that was never set reads as the empty string.
     */
    private String RentPrice = "";
    private String RentPay = "";
    private String Collateral = "";
    private String SalePrice = "";
    private String SaleLowPrice = "";
    private String FirstPayment = "";
    private String MonthlyPayments = "";
    private String LoanAmount = "";
    private String Ownership = "";
    private String Outstandingloans = "";
    private String Payment = "";
    private String PresentSituation = "";
    private String Installations = "";
    private String Tags = "";
    /**
     * The main Owner and the OptionalOwner list are separate; nothing here keeps the main Owner
     * out of the list or removes duplicates.
     */
    private Owner Owner = new Owner();
    private List<Owner> OptionalOwner = new ArrayList<>();
    private String BookDate = "";
    private String OptionBookDate = "";
    private String Code = "";
    private String FrontCover = "";
    private String Stair = "";
    /**
     * Files holds plain strings and NewFiles holds NewFile objects; neither has a notifying
     * setter, and the two lists are not kept in step.
     */
    private List<String> Files = new ArrayList<>();
    private List<NewFile> NewFiles = new ArrayList<>();
    private String WashOwnerId = "";
    private String RoomType = "";
    private String Status = "";
    private String HouseType = "";
    private String HouseId = "";
    private String RentHouseId = "";
    /**
     * Defaults to false; because its getter is isClickDetail, the bound property name is
     * clickDetail.
     */
    private boolean isClickDetail = false;
    // Enabled for every property type except residential.
    public boolean isPropertyEnable() {
        // The literal comes first so that a null Property does not throw. With the default empty
        // string or with null, equals is false and the method returns true; only an exact match of
        // the residential value returns false, with no trimming or case folding. It reads Property
        // on every call, so it follows whatever setProperty last stored.
        return !"住宅".equals(getProperty());
    }

    public List<NewFile> getNewFiles() {
        // Returns the live list, not a copy: adding or removing through it changes this House
        // directly and fires no change event.
        return NewFiles;
    }

    public void setNewFiles(List<NewFile> newFiles) {
        // Replaces the list reference outright; passing null makes later getNewFiles calls return
        // null instead of an empty list.
        NewFiles = newFiles;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> files) {
        // Same replace-by-reference rule as setNewFiles; anyone who fetched the old list earlier
        // keeps holding it.
        Files = files;
    }

    public String getOwnerTrustId() {
        return OwnerTrustId;
    }

    public void setOwnerTrustId(String ownerTrustId) {
        OwnerTrustId = ownerTrustId;
    }

    // The numbers passed to notifyPropertyChanged are the generated binding field ids.
    @Bindable
    public String getCity() {
        return City;
    }

    /**
     * Store first, then notify: listeners fired by notifyPropertyChanged call getCity, so the new
     * value must already be in place. Every setter below follows this order, and each id must be
     * the one generated for its own getter, or views bound to that getter are not refreshed.
     */
    public void setCity(String city) {
        City = city;
        notifyPropertyChanged(8);
    }
    @Bindable
    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        // Changing Property also changes what isPropertyEnable returns, since that method reads
        // this field.
        Property = property;
        notifyPropertyChanged(62);
    }
    @Bindable
    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String houseSource) {
        HouseSource = houseSource;
        notifyPropertyChanged(36);
    }
    @Bindable
    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        // No null check: setTitle(null) replaces the empty-string default, so getTitle can then
        // return null.
        Title = title;
        notifyPropertyChanged(92);
    }
    @Bindable
    public Estate getEstate() {
        return Estate;
    }

    public void setEstate(Estate estate) {
        // Replaces the whole Estate; id 24 fires for the swap, not for later edits made inside the
        // new object.
        Estate = estate;
        notifyPropertyChanged(24);
    }
    @Bindable
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
        notifyPropertyChanged(1);
    }
    @Bindable
    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String building) {
        Building = building;
        notifyPropertyChanged(5);
    }
    @Bindable
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
        notifyPropertyChanged(96);
    }
    @Bindable
    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        // Floor and TotalFloor are both strings, with no check between them; for example Floor
        // "12" with TotalFloor "6" is stored exactly as given.
        Floor = floor;
        notifyPropertyChanged(27);
    }
    @Bindable
    public String getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        TotalFloor = totalFloor;
        notifyPropertyChanged(94);
    }
    @Bindable
    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String roomNum) {
        RoomNum = roomNum;
        notifyPropertyChanged(75);
    }
    @Bindable
    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String decoration) {
        Decoration = decoration;
        notifyPropertyChanged(19);
    }
    @Bindable
    public String getRoom() {
        return Room;
    }

    public void setRoom(String room) {
        // Room, Hall, Toilet and Balcony are separate text values with their own ids; RoomNum is a
        // different field and is not recomputed from them.
        Room = room;
        notifyPropertyChanged(74);
    }
    @Bindable
    public String getHall() {
        return Hall;
    }

    public void setHall(String hall) {
        Hall = hall;
        notifyPropertyChanged(31);
    }
    @Bindable
    public String getToilet() {
        return Toilet;
    }

    public void setToilet(String toilet) {
        Toilet = toilet;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getBalcony() {
        return Balcony;
    }

    public void setBalcony(String balcony) {
        Balcony = balcony;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getOrientations() {
        return Orientations;
    }

    public void setOrientations(String orientations) {
        Orientations = orientations;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getBuildingCondition() {
        return BuildingCondition;
    }

    public void setBuildingCondition(String buildingCondition) {
        BuildingCondition = buildingCondition;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getNearSchool() {
        return NearSchool;
    }

    public void setNearSchool(String nearSchool) {
        NearSchool = nearSchool;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getSpecialSkills() {
        return SpecialSkills;
    }

    public void setSpecialSkills(String specialSkills) {
        SpecialSkills = specialSkills;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getBuildingAge() {
        return BuildingAge;
    }

    public void setBuildingAge(String buildingAge) {
        BuildingAge = buildingAge;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getRentPrice() {
        return RentPrice;
    }

    public void setRentPrice(String rentPrice) {
        RentPrice = rentPrice;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getRentPay() {
        return RentPay;
    }

    public void setRentPay(String rentPay) {
        RentPay = rentPay;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getCollateral() {
        return Collateral;
    }

    public void setCollateral(String collateral) {
        Collateral = collateral;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getSaleLowPrice() {
        return SaleLowPrice;
    }

    public void setSaleLowPrice(String saleLowPrice) {
        // No comparison with SalePrice is made, so a low price above the sale price is accepted
        // unchanged.
        SaleLowPrice = saleLowPrice;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getFirstPayment() {
        return FirstPayment;
    }

    public void setFirstPayment(String firstPayment) {
        FirstPayment = firstPayment;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        MonthlyPayments = monthlyPayments;
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getLoanAmount() {
        return LoanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        LoanAmount = loanAmount;
        notifyPropertyChanged(42);
    }
    @Bindable
    public String getOwnership() {
        return Ownership;
    }

    public void setOwnership(String ownership) {
        Ownership = ownership;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getOutstandingloans() {
        return Outstandingloans;
    }

    public void setOutstandingloans(String outstandingloans) {
        Outstandingloans = outstandingloans;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getPresentSituation() {
        return PresentSituation;
    }

    public void setPresentSituation(String presentSituation) {
        PresentSituation = presentSituation;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getInstallations() {
        return Installations;
    }

    public void setInstallations(String installations) {
        Installations = installations;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
        notifyPropertyChanged(91);
    }

    @Bindable
    public Owner getOwner() {
        return Owner;
    }

    public void setOwner(Owner owner) {
        // Replaces the owner object and fires id 55 only for the swap; passing null leaves
        // getOwner returning null instead of the initial empty Owner.
        Owner = owner;
        notifyPropertyChanged(55);
    }

    @Bindable
    public List<Owner> getOptionalOwner() {
        return OptionalOwner;
    }

    public void setOptionalOwner(List<Owner> optionalOwner) {
        // Only replacing the list fires id 51; adding to the list returned by getOptionalOwner
        // changes it silently.
        OptionalOwner = optionalOwner;
        notifyPropertyChanged(51);
    }
    @Bindable
    public String getBookDate() {
        return BookDate;
    }

    public void setBookDate(String bookDate) {
        // Dates are stored as the supplied text, with no parsing or format check.
        BookDate = bookDate;
        notifyPropertyChanged(4);
    }
    @Bindable
    public String getOptionBookDate() {
        return OptionBookDate;
    }

    public void setOptionBookDate(String optionBookDate) {
        OptionBookDate = optionBookDate;
        notifyPropertyChanged(50);
    }
    @Bindable
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
        notifyPropertyChanged(10);
    }
    @Bindable
    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String frontCover) {
        FrontCover = frontCover;
        notifyPropertyChanged(29);
    }
    @Bindable
    public String getStair() {
        return Stair;
    }

    public void setStair(String stair) {
        Stair = stair;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getWashOwnerId() {
        return WashOwnerId;
    }

    public void setWashOwnerId(String washOwnerId) {
        WashOwnerId = washOwnerId;
        notifyPropertyChanged(97);
    }
    @Bindable
    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
        notifyPropertyChanged(76);
    }
    @Bindable
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
        notifyPropertyChanged(88);
    }
    @Bindable
    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
        notifyPropertyChanged(37);
    }
    @Bindable
    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String houseId) {
        // HouseId and RentHouseId are independent strings; setting one does not clear or change
        // the other.
        HouseId = houseId;
        notifyPropertyChanged(35);
    }
    @Bindable
    public String getRentHouseId() {
        return RentHouseId;
    }

    public void setRentHouseId(String rentHouseId) {
        RentHouseId = rentHouseId;
        notifyPropertyChanged(70);
    }

    @Bindable
    public boolean isClickDetail() {
        return isClickDetail;
    }

    public void setClickDetail(boolean clickDetail) {
        isClickDetail = clickDetail;
        notifyPropertyChanged(9);
    }
}
