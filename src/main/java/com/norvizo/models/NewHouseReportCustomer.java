/*
 * Serializable holder for one customer reported for a new-house project: contact text, a gender
 * flag, an integer schedule id and a remark, each stored and returned unchanged.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A customer filed (报备) for a new-house project.
 */
public class NewHouseReportCustomer implements Serializable {

    private String Name;
    private String Phone;
    /**
     * A boolean that defaults to false, read through isIsMan.
     */
    private boolean IsMan;
    /**
     * An int, so an unset value reads as 0 rather than null.
     */
    private int ScheduleId;
    private String ReportRemark;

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

    public int getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(int ScheduleId) {
        this.ScheduleId = ScheduleId;
    }

    public String getReportRemark() {
        return ReportRemark;
    }

    public void setReportRemark(String ReportRemark) {
        this.ReportRemark = ReportRemark;
    }
}
