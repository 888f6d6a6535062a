/*
 * Carries plain data about one house: location text, booking dates, a coordinate, several boolean
 * flags each paired with a string, and a list of records with id, name and phone fields. It has no
 * observers and no logic; every getter returns exactly what the matching setter stored. Coordinate
 * and List start as empty objects, and every other field starts as null or false, so callers must
 * null-check strings before use.
 */
package com.norvizo.models;

import java.util.ArrayList;
import java.util.List;

public class HouseOwnerData {

    private String Address;
    private String StoreName;
    private String RoomNum;
    private String BookDate;
    private String OptionBookDate;
    /**
     * Starts as an empty CoordinateBean so getCoordinate() on a new instance is non-null, though
     * its two strings are still null.
     */
    private CoordinateBean Coordinate = new CoordinateBean();
    /**
     * IsAgentBrowse and IsAgentDayBrowse each pair with a Msg string, but the class does not tie
     * them together; a flag and its message are set and read independently.
     */
    private boolean IsAgentBrowse;
    private String IsAgentBrowseMsg;

    private boolean IsAgentDayBrowse;
    private String IsAgentDayBrowseMsg;
    private String Floor;
    private String Unit;
    private String Building;
    /**
     * IsSafety and SafetyRemark are likewise linked only by name, not by any code.
     */
    private boolean IsSafety;
    private String SafetyRemark;
    private boolean IsNoFollow;
    /**
     * Inside this class, the simple name List in an expression refers to this field, not to the
     * java.util.List type, because Java reads an ambiguous name as a variable first. Type
     * positions such as List<ListBean> still resolve to the interface, so a static call on the
     * type here would need java.util.List written out.
     */
    private List<ListBean> List = new ArrayList<>();

    /**
     * With a field named IsNoFollow the getter comes out as isIsNoFollow, so bean-style
     * introspection over these methods sees a property named isNoFollow.
     */
    public boolean isIsNoFollow() {
        return IsNoFollow;
    }

    public void setIsNoFollow(boolean IsNoFollow) {
        this.IsNoFollow = IsNoFollow;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String StoreName) {
        this.StoreName = StoreName;
    }

    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = RoomNum;
    }

    public String getBookDate() {
        return BookDate;
    }

    public void setBookDate(String BookDate) {
        this.BookDate = BookDate;
    }

    public String getOptionBookDate() {
        return OptionBookDate;
    }

    public void setOptionBookDate(String OptionBookDate) {
        this.OptionBookDate = OptionBookDate;
    }

    public CoordinateBean getCoordinate() {
        return Coordinate;
    }

    public void setCoordinate(CoordinateBean Coordinate) {
        // Passing null drops the non-null default, so getCoordinate can then return null.
        this.Coordinate = Coordinate;
    }

    public boolean isIsAgentBrowse() {
        return IsAgentBrowse;
    }

    public void setIsAgentBrowse(boolean IsAgentBrowse) {
        this.IsAgentBrowse = IsAgentBrowse;
    }

    public String getIsAgentBrowseMsg() {
        return IsAgentBrowseMsg;
    }

    public void setIsAgentBrowseMsg(String IsAgentBrowseMsg) {
        this.IsAgentBrowseMsg = IsAgentBrowseMsg;
    }

    public boolean isIsAgentDayBrowse() {
        return IsAgentDayBrowse;
    }

    public void setIsAgentDayBrowse(boolean IsAgentDayBrowse) {
        this.IsAgentDayBrowse = IsAgentDayBrowse;
    }

    public String getIsAgentDayBrowseMsg() {
        return IsAgentDayBrowseMsg;
    }

    public void setIsAgentDayBrowseMsg(String IsAgentDayBrowseMsg) {
        this.IsAgentDayBrowseMsg = IsAgentDayBrowseMsg;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public boolean isIsSafety() {
        return IsSafety;
    }

    public void setIsSafety(boolean IsSafety) {
        this.IsSafety = IsSafety;
    }

    public String getSafetyRemark() {
        return SafetyRemark;
    }

    public void setSafetyRemark(String SafetyRemark) {
        this.SafetyRemark = SafetyRemark;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class CoordinateBean {

        /**
         * Both coordinate values are kept as text and never parsed or range-checked here.
         */
        private String Longitude;
        private String Dimension;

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
    }

    public static class ListBean {

        private String Id;
        private String Name;
        /**
         * Phone and OptionalPhone are independent strings; nothing requires the optional one to
         * differ from Phone or to be set only when Phone is.
         */
        private String Phone;
        /**
         * Defaults to false when unset, so an entry built without it reads the same as an explicit
         * false.
         */
        private boolean IsMan;
        private String Picture;
        private String OptionalPhone;
        private String ContactsType;
        private String Remark;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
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

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public String getOptionalPhone() {
            return OptionalPhone;
        }

        public void setOptionalPhone(String OptionalPhone) {
            this.OptionalPhone = OptionalPhone;
        }

        public String getContactsType() {
            return ContactsType;
        }

        public void setContactsType(String ContactsType) {
            this.ContactsType = ContactsType;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            // The parameter is the lowercase remark, so the field is assigned without this.,
            // unlike the other setters, whose parameters reuse the field name.
            Remark = remark;
        }
    }
}
