/*
 * Describes one project a customer was filed for: the house id, the house name, status, time and
 * remark as strings, an int RpTsMinutes, and the project manager as a nested AUserBean holding a
 * name and a phone. All members are plain getters and setters.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * One project a customer was filed (报备) for, with its state.
 */
public class ReportBuildingDetail implements Serializable {

    /**
     * An int, so a value that was never set reads as 0 rather than null.
     */
    private int HouseId;
    private String HouseName;
    private String Status;
    private String Time;
    private String Remark;
    /**
     * Java serialization writes this nested object together with the outer one, which is why
     * AUserBean is also Serializable; without that, serializing a detail with a non-null AUser
     * would throw NotSerializableException.
     */
    private AUserBean AUser;
    private int RpTsMinutes;

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int HouseId) {
        this.HouseId = HouseId;
    }

    public String getHouseName() {
        return HouseName;
    }

    public void setHouseName(String HouseName) {
        this.HouseName = HouseName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public AUserBean getAUser() {
        return AUser;
    }

    public void setAUser(AUserBean AUser) {
        this.AUser = AUser;
    }

    public int getRpTsMinutes() {
        return RpTsMinutes;
    }

    public void setRpTsMinutes(int RpTsMinutes) {
        this.RpTsMinutes = RpTsMinutes;
    }

    /**
     * The manager of the project.
     */
    public static class AUserBean implements Serializable {

        private String FullName;
        private String Phone;

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }
}
