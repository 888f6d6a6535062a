/*
 * Holds one traded listing record as a mutable bean: each private field has a plain getter and
 * setter, and callers fill an instance through the setters and read it back through the getters.
 * Two getters return derived text instead of the stored value: getStrikPriceStr adds a unit suffix
 * to the strike price, and getSignTime passes the stored sign time through TimeUtils.getDate. The
 * tax details sit in the nested TaxsValueBean, which is reached through TaxsValue. No method
 * checks or changes input, so any value a caller sets is stored as given.
 */
package com.norvizo.models;

import cn.ixmeren.common.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交信息查询实体结构
 */
public class QueryTraded {

    /**
     * Id and HouseId are separate ints with no link enforced between them, and both read as 0
     * until set.
     */
    private int Id;
    private int HouseId;
    private String Title;
    private String Name;
    private String Status;
    /**
     * The price fields are Strings, so nothing here parses them or checks that they hold numbers.
     */
    private String SalePrice;
    private String SaleLowPrice;
    private String StrikePrice;
    private String Price;
    private String HouseSource;
    private String RoomType;
    /**
     * Room, Hall, Toilet and Balcony are primitive counts, so a record that never set them reports
     * 0 rather than an absent value.
     */
    private int Room;
    private int Hall;
    private int Toilet;
    private int Balcony;
    private String Size;
    private int Floor;
    private String FloorLevel;
    private int TotalFloor;
    private String FrontCover;
    private String HouseType;
    /**
     * Longitude and Dimension are doubles that default to 0.0, so an unset pair cannot be told
     * apart from a real 0.0 coordinate.
     */
    private double Longitude;
    private double Dimension;
    private String Decoration;
    /**
     * FirstPayment, LoanAmount and MonthlyPayments are ints that default to 0, and nothing checks
     * that they agree with the price fields.
     */
    private int FirstPayment;
    private int LoanAmount;
    private int MonthlyPayments;
    private String CreatedTime;
    private String Property;
    /**
     * Stays null until setTaxsValue is called, so callers must check for null before reading any
     * of its tax fields.
     */
    private TaxsValueBean TaxsValue;
    private String Orientations;
    /**
     * Holds the sign time exactly as set; only the getter applies TimeUtils.getDate to it.
     */
    private String SignTime;
    private String Outstandingloans;
    private int ClickRate;
    private String Stair;
    private String Address;
    private String PublishTime;
    private String TtradeType;
    /**
     * Starts as an empty ArrayList, so getTags returns a non-null list unless a caller passes null
     * to setTags.
     */
    private List<String> Tags = new ArrayList<>();

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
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

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String SalePrice) {
        this.SalePrice = SalePrice;
    }

    public String getSaleLowPrice() {
        return SaleLowPrice;
    }

    public void setSaleLowPrice(String SaleLowPrice) {
        this.SaleLowPrice = SaleLowPrice;
    }

    public String getStrikePrice() {
        return StrikePrice;
    }

    public void setStrikePrice(String StrikePrice) {
        this.StrikePrice = StrikePrice;
    }

    /**
     * Appends "万" to getStrikePrice() by string concatenation, so a StrikePrice of "320" gives
     * "320万". A null StrikePrice gives "null万" because Java concatenation turns null into that
     * text.
     */
    public String getStrikPriceStr() {
        return getStrikePrice() + "万";
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String HouseSource) {
        this.HouseSource = HouseSource;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String RoomType) {
        this.RoomType = RoomType;
    }

    public int getRoom() {
        return Room;
    }

    public void setRoom(int Room) {
        this.Room = Room;
    }

    public int getHall() {
        return Hall;
    }

    public void setHall(int Hall) {
        this.Hall = Hall;
    }

    public int getToilet() {
        return Toilet;
    }

    public void setToilet(int Toilet) {
        this.Toilet = Toilet;
    }

    public int getBalcony() {
        return Balcony;
    }

    public void setBalcony(int Balcony) {
        this.Balcony = Balcony;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public int getFloor() {
        return Floor;
    }

    public void setFloor(int Floor) {
        this.Floor = Floor;
    }

    public String getFloorLevel() {
        return FloorLevel;
    }

    public void setFloorLevel(String FloorLevel) {
        this.FloorLevel = FloorLevel;
    }

    public String getOutstandingloans() {
        return Outstandingloans;
    }

    public void setOutstandingloans(String Outstandingloans) {
        this.Outstandingloans = Outstandingloans;
    }

    public String getTtradeType() {
        return TtradeType;
    }

    public void setTtradeType(String TtradeType) {
        this.TtradeType = TtradeType;
    }

    public int getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(int TotalFloor) {
        this.TotalFloor = TotalFloor;
    }

    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String FrontCover) {
        this.FrontCover = FrontCover;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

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

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public int getFirstPayment() {
        return FirstPayment;
    }

    public void setFirstPayment(int FirstPayment) {
        this.FirstPayment = FirstPayment;
    }

    public int getLoanAmount() {
        return LoanAmount;
    }

    public void setLoanAmount(int LoanAmount) {
        this.LoanAmount = LoanAmount;
    }

    public int getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(int MonthlyPayments) {
        this.MonthlyPayments = MonthlyPayments;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String Property) {
        this.Property = Property;
    }

    public TaxsValueBean getTaxsValue() {
        return TaxsValue;
    }

    public void setTaxsValue(TaxsValueBean TaxsValue) {
        this.TaxsValue = TaxsValue;
    }

    public String getOrientations() {
        return Orientations;
    }

    public void setOrientations(String Orientations) {
        this.Orientations = Orientations;
    }

    /**
     * Returns the result of TimeUtils.getDate applied to the stored SignTime, not the raw field.
     * Copying one record into another with setSignTime(getSignTime()) therefore stores that
     * returned text, not the original raw value.
     */
    public String getSignTime() {
        return TimeUtils.getDate(SignTime);
    }

    /**
     * Stores the given value unchanged; it is changed only when getSignTime reads it.
     */
    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public int getClickRate() {
        return ClickRate;
    }

    public void setClickRate(int ClickRate) {
        this.ClickRate = ClickRate;
    }

    public String getStair() {
        return Stair;
    }

    public void setStair(String Stair) {
        this.Stair = Stair;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    /**
     * Returns the bean's own list, not a copy, so a caller that adds or removes items changes this
     * record's tags.
     */
    public List<String> getTags() {
        return Tags;
    }

    /**
     * Keeps the given reference as it is, so the caller and this bean share one list afterward.
     * Passing null means a later getTags returns null.
     */
    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    /**
     * Declared static, so instances can be created and filled without any QueryTraded. The outer
     * class only holds one reference to it.
     */
    public static class TaxsValueBean {

        /**
         * TaxPrice and TevalPrice are ints that default to 0, unlike the String prices in the
         * outer class.
         */
        private int TaxPrice;
        /**
         * The time and member fields are plain Strings, and this class applies no date conversion
         * to them.
         */
        private String TaxTime;
        private String TaxMember;
        private int TevalPrice;
        private String TevalTime;
        private String TevalMember;

        public int getTaxPrice() {
            return TaxPrice;
        }

        public void setTaxPrice(int TaxPrice) {
            this.TaxPrice = TaxPrice;
        }

        public String getTaxTime() {
            return TaxTime;
        }

        public void setTaxTime(String TaxTime) {
            this.TaxTime = TaxTime;
        }

        public String getTaxMember() {
            return TaxMember;
        }

        public void setTaxMember(String TaxMember) {
            this.TaxMember = TaxMember;
        }

        public int getTevalPrice() {
            return TevalPrice;
        }

        public void setTevalPrice(int TevalPrice) {
            this.TevalPrice = TevalPrice;
        }

        public String getTevalTime() {
            return TevalTime;
        }

        public void setTevalTime(String TevalTime) {
            this.TevalTime = TevalTime;
        }

        public String getTevalMember() {
            return TevalMember;
        }

        public void setTevalMember(String TevalMember) {
            this.TevalMember = TevalMember;
        }
    }
}
