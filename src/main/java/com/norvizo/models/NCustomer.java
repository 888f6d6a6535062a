/*
 * Holds one customer record — contact details, status, four preference lists and two boolean
 * flags, isOpen and browse — and implements Parcelable so Android can flatten and rebuild it.
 * writeToParcel and the Parcel constructor are a matched pair: the constructor reads values back
 * in the same order and with the same types used for writing. CREATOR is the hook the framework
 * calls to rebuild instances and arrays. A class change must keep the write and read sequences
 * aligned.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NCustomer implements Parcelable {

    private String Id;
    private String Status;
    private String CreatedTime;
    private String CustomerPhone;
    private String CustomerName;
    private boolean CustomerIsMan;
    private String FollowUpsTime;
    /**
     * The four lists have no initial value, so they stay null until a setter runs or a parcel is
     * read. writeStringList writes a null list as a marker, and createStringArrayList returns null
     * for that marker, so null survives the round trip.
     */
    private List<String> Reason;
    private List<String> Unit;
    private List<String> Decoration;
    private List<String> Areas;
    private String Grade;
    private String CustomerSource;
    private String DownPayment;
    private String Remark;
    /**
     * isOpen is explicitly initialised to false and is read through isOpen(), which shares its
     * name with the field.
     */
    private boolean isOpen=false;
    private boolean browse;

    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    public boolean isCustomerIsMan() {
        return CustomerIsMan;
    }

    public void setCustomerIsMan(boolean customerIsMan) {
        CustomerIsMan = customerIsMan;
    }

    public List<String> getAreas() {
        return Areas;
    }

    public void setAreas(List<String> areas) {
        Areas = areas;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDownPayment() {
        return DownPayment;
    }

    public void setDownPayment(String downPayment) {
        DownPayment = downPayment;
    }

    public String getCustomerSource() {
        return CustomerSource;
    }

    public void setCustomerSource(String customerSource) {
        CustomerSource = customerSource;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        CustomerPhone = customerPhone;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getFollowUpsTime() {
        return FollowUpsTime;
    }

    public void setFollowUpsTime(String followUpsTime) {
        FollowUpsTime = followUpsTime;
    }

    public List<String> getReason() {
        return Reason;
    }

    public void setReason(List<String> reason) {
        Reason = reason;
    }

    public List<String> getUnit() {
        return Unit;
    }

    public void setUnit(List<String> unit) {
        Unit = unit;
    }

    public List<String> getDecoration() {
        return Decoration;
    }

    public void setDecoration(List<String> decoration) {
        Decoration = decoration;
    }

    /**
     * Leaves every reference field null and both booleans false, for code that fills the object
     * through setters.
     */
    public NCustomer() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.Status);
        dest.writeString(this.CreatedTime);
        dest.writeString(this.CustomerPhone);
        dest.writeString(this.CustomerName);
        // Stores the boolean as one byte, 1 for true and 0 for false, which the constructor turns
        // back into a boolean with a != 0 check.
        dest.writeByte(this.CustomerIsMan ? (byte) 1 : (byte) 0);
        dest.writeString(this.FollowUpsTime);
        dest.writeStringList(this.Reason);
        dest.writeStringList(this.Unit);
        dest.writeStringList(this.Decoration);
        dest.writeStringList(this.Areas);
        dest.writeString(this.Grade);
        dest.writeString(this.CustomerSource);
        dest.writeString(this.DownPayment);
        dest.writeString(this.Remark);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Any nonzero byte
     * becomes true.
     */
    protected NCustomer(Parcel in) {
        this.Id = in.readString();
        this.Status = in.readString();
        this.CreatedTime = in.readString();
        this.CustomerPhone = in.readString();
        this.CustomerName = in.readString();
        this.CustomerIsMan = in.readByte() != 0;
        this.FollowUpsTime = in.readString();
        this.Reason = in.createStringArrayList();
        this.Unit = in.createStringArrayList();
        this.Decoration = in.createStringArrayList();
        this.Areas = in.createStringArrayList();
        this.Grade = in.readString();
        this.CustomerSource = in.readString();
        this.DownPayment = in.readString();
        this.Remark = in.readString();
        this.isOpen = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to allocate a typed array of the requested size whose entries start as null.
     */
    public static final Parcelable.Creator<NCustomer> CREATOR = new Parcelable.Creator<NCustomer>() {
        @Override
        public NCustomer createFromParcel(Parcel source) {
            return new NCustomer(source);
        }

        @Override
        public NCustomer[] newArray(int size) {
            return new NCustomer[size];
        }
    };
}
