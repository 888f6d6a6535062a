/*
 * Describes one key record of a house: a remark and a time string, the person who registered the
 * key, and the keeper with the keeper's store nested inside. Data moves only through setters and
 * getters. Each nested level is its own Serializable type, so the record serializes as one tree.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * The key record of a house.
 */
public class HouseKeyData implements Serializable {

    private String Remark;
    /**
     * Kept as the raw time text; no parsing or formatting happens here.
     */
    private String Time;
    /**
     * Either person object may be null until set. Code that reads a name through them needs a null
     * check at each level, as in getAscription().getStore().getName().
     */
    private OperatorBean Operator;
    private AscriptionBean Ascription;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public OperatorBean getOperator() {
        return Operator;
    }

    public void setOperator(OperatorBean Operator) {
        this.Operator = Operator;
    }

    public AscriptionBean getAscription() {
        return Ascription;
    }

    public void setAscription(AscriptionBean Ascription) {
        this.Ascription = Ascription;
    }

    /**
     * Who registered the key.
     */
    public static class OperatorBean implements Serializable {

        /**
         * This is a different type from the OperatorBean nested in HouseSurveyData, which holds
         * FullName instead of Name; the two are not interchangeable.
         */
        private String Name;
        private String Phone;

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
    }

    /**
     * Who keeps the key.
     */
    public static class AscriptionBean implements Serializable {

        private String Name;
        private String Phone;
        private StoreBean Store;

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

        public StoreBean getStore() {
            return Store;
        }

        public void setStore(StoreBean Store) {
            this.Store = Store;
        }

        /**
         * The store keeping the key.
         */
        public static class StoreBean implements Serializable {

            private String Name;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
