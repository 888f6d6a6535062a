/*
 * A mutable record of twenty-one String fields and one nested AgentBean, each reached through a
 * getter and setter that store or return the value unchanged. Floor, room counts, size and the
 * four price bounds are strings, so no arithmetic or range check happens here. AgentBean is a
 * separate static nested record reached only through getAgent and setAgent. The outer object holds
 * the reference, so changes made to the bean returned by getAgent show up in this object. Every
 * field starts null until set.
 */
package com.norvizo.models;

/**
 * 鸢客
 */

public class ECustomer {

    /**
     * Id is a String here, while AgentBean.Id below is an int, so the two identifiers are not
     * directly comparable without conversion.
     */
    private String Id;
    private String EstateName;
    private String Status;
    private String Address;
    private String TrustTime;
    private String Floor;
    private String Room;
    private String Office;
    private String Toilet;
    private String Balcony;
    private String Size;
    /**
     * This is the only field with a lowercase name, but its accessors are still getRenovation and
     * setRenovation.
     */
    private String renovation;
    private String OwnerId;
    private String OwnerName;
    private String OwnerPhone;
    private String Picture;
    /**
     * Null until setAgent is called, so callers must check getAgent before reading any agent
     * detail.
     */
    private AgentBean Agent;
    /**
     * TrustNum is a string like the other counts, so any numeric use needs parsing by the caller.
     */
    private String TrustNum;
    /**
     * The rent and sell ranges are each split into separate Max and Min strings. Nothing here
     * enforces Min <= Max or requires both ends to be present.
     */
    private String MaxRentPrice;
    private String MinRentPrice;
    private String MaxSellPrice;
    private String MinSellPrice;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String EstateName) {
        this.EstateName = EstateName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getTrustTime() {
        return TrustTime;
    }

    public void setTrustTime(String TrustTime) {
        this.TrustTime = TrustTime;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getRoom() {
        return Room;
    }

    public void setRoom(String Room) {
        this.Room = Room;
    }

    public String getOffice() {
        return Office;
    }

    public void setOffice(String Office) {
        this.Office = Office;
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

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(String OwnerId) {
        this.OwnerId = OwnerId;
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

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    public String getTrustNum() {
        return TrustNum;
    }

    public void setTrustNum(String TrustNum) {
        this.TrustNum = TrustNum;
    }

    public String getMaxRentPrice() {
        return MaxRentPrice;
    }

    public void setMaxRentPrice(String MaxRentPrice) {
        this.MaxRentPrice = MaxRentPrice;
    }

    public String getMinRentPrice() {
        return MinRentPrice;
    }

    public void setMinRentPrice(String MinRentPrice) {
        this.MinRentPrice = MinRentPrice;
    }

    public String getMaxSellPrice() {
        return MaxSellPrice;
    }

    public void setMaxSellPrice(String MaxSellPrice) {
        this.MaxSellPrice = MaxSellPrice;
    }

    public String getMinSellPrice() {
        return MinSellPrice;
    }

    public void setMinSellPrice(String MinSellPrice) {
        this.MinSellPrice = MinSellPrice;
    }

    /**
     * A static nested record with an int Id, a boolean IsMan and six Strings. Being static, it can
     * be created on its own without an ECustomer instance.
     */
    public static class AgentBean {

        /**
         * A primitive int, so an unset bean reports 0 rather than null.
         */
        private int Id;
        private String Name;
        /**
         * A primitive boolean that defaults to false. Its getter is named isIsMan because the
         * field name already starts with Is.
         */
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String Store;
        private String Operator;
        private String Company;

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

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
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

        public String getStore() {
            return Store;
        }

        public void setStore(String Store) {
            this.Store = Store;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }
    }
}
