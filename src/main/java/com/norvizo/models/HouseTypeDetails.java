/*
 * Holds one housing unit type and the project it belongs to as plain fields with getters and
 * setters. Most getters return stored values unchanged. getTitle, getBrokerage and
 * getBrokerageUnit instead compose display strings, so their output differs from what the matching
 * setters stored. Project-wide details sit in the nested NewHouseBean, reached through
 * getNewHouse, and an Estate object is held alongside without being read here.
 */
package com.norvizo.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeDetails {

    /**
     * The int fields default to 0 when never set, so a 0 from getPrice, getSelling or getRoom
     * cannot be told apart from an explicit zero.
     */
    private int Id;
    private int HouseId;
    private String Name;
    private String Area;
    private int Price;
    private String Introduction;
    private int Selling;
    private int Selled;
    private int Persons;
    private String Brokerage;
    private int Room;
    private int Hall;
    private int Toilet;
    private int Balcony;
    private Estate Estate;
    /**
     * Stays null until setNewHouse runs, so callers of getNewHouse must check for null before
     * reading project details.
     */
    private NewHouseBean newHouse;
    /**
     * Unlike Photos, Tag has no initial list, so getTag returns null until setTag is called.
     */
    private List<String> Tag;
    /**
     * Starts as an empty list so getPhotos is non-null by default; setPhotos(null) undoes that.
     */
    private List<String> Photos = new ArrayList<>();
    /**
     * Raw unit text, read through getBrokerageUnit, which substitutes a default when it is empty.
     */
    private String BrokerageUnit;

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

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Formats area then name: Area 89 and Name A give 89平方米(A), and a null field is printed as the
     * text null.
     */
    public String getTitle() {
        return String.format("%s平方米(%s)", Area, Name);

    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public int getSelling() {
        return Selling;
    }

    public void setSelling(int Selling) {
        this.Selling = Selling;
    }

    public int getSelled() {
        return Selled;
    }

    public void setSelled(int Selled) {
        this.Selled = Selled;
    }

    public int getPersons() {
        return Persons;
    }

    public void setPersons(int Persons) {
        this.Persons = Persons;
    }

    /**
     * Returns a display string, not the stored value. Brokerage 5000 with no unit set gives
     * ￥5000元/套, and a null Brokerage gives ￥null元/套; no getter here returns the raw amount.
     */
    public String getBrokerage() {
        return "￥" + Brokerage + getBrokerageUnit();
    }

    public void setBrokerage(String Brokerage) {
        this.Brokerage = Brokerage;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so either falls back to 元/套.
     */
    public String getBrokerageUnit() {
        return TextUtils.isEmpty(BrokerageUnit) ? "元/套" : BrokerageUnit;
    }

    /**
     * Stores the value as given, including empty strings, which getBrokerageUnit later replaces
     * with the default.
     */
    public void setBrokerageUnit(String brokerageUnit) {
        BrokerageUnit = brokerageUnit;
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

    public Estate getEstate() {
        return Estate;
    }

    public void setEstate(Estate Estate) {
        this.Estate = Estate;
    }

    public NewHouseBean getNewHouse() {
        return newHouse;
    }

    public void setNewHouse(NewHouseBean newHouse) {
        this.newHouse = newHouse;
    }

    /**
     * Returns the field's list object itself, not a copy, so changes made through it show up in
     * this object.
     */
    public List<String> getTag() {
        return Tag;
    }

    public void setTag(List<String> Tag) {
        this.Tag = Tag;
    }

    /**
     * Like getTag, hands out the live list; adding photos to it alters this object's Photos.
     */
    public List<String> getPhotos() {
        return Photos;
    }

    public void setPhotos(List<String> Photos) {
        this.Photos = Photos;
    }

    /**
     * Static nested holder for project-level details. It keeps no reference to an enclosing
     * HouseTypeDetails, so an instance can be built and filled on its own and then passed to
     * setNewHouse.
     */
    public static class NewHouseBean {

        private String Developer;
        private String FrontCover;
        private String LiveNotes;
        /**
         * ParkingSpace, Household and YearOfOwnership are ints that read 0 when unset. The other
         * measurements, such as FloorArea, GreeningRate and PlotRatio, are strings kept in
         * whatever format they were set.
         */
        private int ParkingSpace;
        private String FloorSurface;
        private String FloorArea;
        private String GreeningRate;
        private int Household;
        private String PropertyManagementFee;
        private String Property;
        private String Address;
        private int YearOfOwnership;
        private String PropertyManagement;
        private boolean IsEstateAbroad;
        private String Decoration;
        private String SchoolNotes;
        private String PlotRatio;
        /**
         * Has no initial list, so getTags returns null until setTags is called.
         */
        private List<String> Tags;

        private String Introduction;
        /**
         * AveragePrice, OpenTime and GetHouseTime are stored as unparsed strings; nothing here
         * validates or converts them.
         */
        private String AveragePrice;
        private String OpenTime;
        private String GetHouseTime;
        private String TrafficNotes;

        public String getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(String averagePrice) {
            AveragePrice = averagePrice;
        }


        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String openTime) {
            OpenTime = openTime;
        }

        public String getGetHouseTime() {
            return GetHouseTime;
        }

        public void setGetHouseTime(String getHouseTime) {
            GetHouseTime = getHouseTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getTrafficNotes() {
            return TrafficNotes;
        }

        public void setTrafficNotes(String trafficNotes) {
            TrafficNotes = trafficNotes;
        }

        public String getSchoolNotes() {
            return SchoolNotes;
        }

        public void setSchoolNotes(String schoolNotes) {
            SchoolNotes = schoolNotes;
        }

        public String getLiveNotes() {
            return LiveNotes;
        }

        public void setLiveNotes(String liveNotes) {
            LiveNotes = liveNotes;
        }

        public String getDeveloper() {
            return Developer;
        }

        public void setDeveloper(String Developer) {
            this.Developer = Developer;
        }

        public String getProperty() {
            return Property;
        }

        public void setProperty(String Property) {
            this.Property = Property;
        }

        public int getYearOfOwnership() {
            return YearOfOwnership;
        }

        public void setYearOfOwnership(int YearOfOwnership) {
            this.YearOfOwnership = YearOfOwnership;
        }

        public String getDecoration() {
            return Decoration;
        }

        public void setDecoration(String Decoration) {
            this.Decoration = Decoration;
        }

        public String getFloorArea() {
            return FloorArea;
        }

        public void setFloorArea(String FloorArea) {
            this.FloorArea = FloorArea;
        }

        public String getPlotRatio() {
            return PlotRatio;
        }

        public void setPlotRatio(String PlotRatio) {
            this.PlotRatio = PlotRatio;
        }

        public String getFloorSurface() {
            return FloorSurface;
        }

        public void setFloorSurface(String FloorSurface) {
            this.FloorSurface = FloorSurface;
        }

        public int getHousehold() {
            return Household;
        }

        public void setHousehold(int Household) {
            this.Household = Household;
        }

        public int getParkingSpace() {
            return ParkingSpace;
        }

        public void setParkingSpace(int ParkingSpace) {
            this.ParkingSpace = ParkingSpace;
        }

        public String getGreeningRate() {
            return GreeningRate;
        }

        public void setGreeningRate(String GreeningRate) {
            this.GreeningRate = GreeningRate;
        }

        public boolean isIsEstateAbroad() {
            return IsEstateAbroad;
        }

        public void setIsEstateAbroad(boolean IsEstateAbroad) {
            this.IsEstateAbroad = IsEstateAbroad;
        }

        public String getPropertyManagementFee() {
            return PropertyManagementFee;
        }

        public void setPropertyManagementFee(String PropertyManagementFee) {
            this.PropertyManagementFee = PropertyManagementFee;
        }

        public String getPropertyManagement() {
            return PropertyManagement;
        }

        public void setPropertyManagement(String PropertyManagement) {
            this.PropertyManagement = PropertyManagement;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String introduction) {
            Introduction = introduction;
        }

        public String getFrontCover() {
            return FrontCover;
        }

        public void setFrontCover(String FrontCover) {
            this.FrontCover = FrontCover;
        }

        public List<String> getTags() {
            return Tags;
        }

        public void setTags(List<String> Tags) {
            this.Tags = Tags;
        }
    }
}
