/*
 * Plain holder for a reported building entry: an id and name, an integer ReportValidity, and three
 * text fields for times and a remark, each passed through its getter and setter unchanged.
 */
package com.norvizo.models;

public class ReportBuilding {

    private String Id;
    private String Name;
    /**
     * An int, so it reads 0 until set. Time and ReportTime are separate strings, with no parsing
     * or ordering enforced between them.
     */
    private int ReportValidity;
    private String Time;
    private String ReportTime;
    private String ReportRemark;

    public String getReportRemark() {
        return ReportRemark;
    }

    public void setReportRemark(String reportRemark) {
        ReportRemark = reportRemark;
    }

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

    public int getReportValidity() {
        return ReportValidity;
    }

    public void setReportValidity(int ReportValidity) {
        this.ReportValidity = ReportValidity;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public void setReportTime(String reportTime) {
        ReportTime = reportTime;
    }
}
