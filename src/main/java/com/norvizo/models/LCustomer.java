/*
 * Holds one customer record whose fields are all strings except two booleans, and makes it
 * transferable both by Java serialization and as an Android Parcelable. For parcels, writeToParcel
 * writes each field in a fixed sequence. The Parcel constructor, invoked through CREATOR, reads
 * them back in that same sequence, so the two methods must change together.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 支持序列化
 */
public class LCustomer implements Serializable, Parcelable {

    /**
     * Each of these fields is written to and read from the parcel; a field added here but left out
     * of either method is lost when the object crosses a parcel.
     */
    private String Id;
    private String ProductId;
    private String ProductName;
    private String ProductPhoto;
    private String LoanType;
    private String Name;
    private String Phone;
    private boolean IsMan;
    private String Age;
    private String Status;
    private String Amount;
    private String Years;
    private String CreateTime;
    private String City;
    private String CustomerSource;
    /**
     * Written and read last in the parcel, after CustomerSource.
     */
    private boolean browse;

    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getProductPhoto() {
        return ProductPhoto;
    }

    public void setProductPhoto(String ProductPhoto) {
        this.ProductPhoto = ProductPhoto;
    }

    public String getLoanType() {
        return LoanType;
    }

    public void setLoanType(String LoanType) {
        this.LoanType = LoanType;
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

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getYears() {
        return Years;
    }

    public void setYears(String Years) {
        this.Years = Years;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCustomerSource() {
        return CustomerSource;
    }

    public void setCustomerSource(String CustomerSource) {
        this.CustomerSource = CustomerSource;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.ProductId);
        dest.writeString(this.ProductName);
        dest.writeString(this.ProductPhoto);
        dest.writeString(this.LoanType);
        dest.writeString(this.Name);
        dest.writeString(this.Phone);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
        dest.writeString(this.Age);
        dest.writeString(this.Status);
        dest.writeString(this.Amount);
        dest.writeString(this.Years);
        dest.writeString(this.CreateTime);
        dest.writeString(this.City);
        dest.writeString(this.CustomerSource);
        dest.writeByte(this.browse ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every string null and both booleans false until the setters fill them.
     */
    public LCustomer() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading one out of place shifts
     * every later value; for example, swapping the Name and Phone reads would put the phone number
     * into Name.
     */
    protected LCustomer(Parcel in) {
        this.Id = in.readString();
        this.ProductId = in.readString();
        this.ProductName = in.readString();
        this.ProductPhoto = in.readString();
        this.LoanType = in.readString();
        this.Name = in.readString();
        this.Phone = in.readString();
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.IsMan = in.readByte() != 0;
        this.Age = in.readString();
        this.Status = in.readString();
        this.Amount = in.readString();
        this.Years = in.readString();
        this.CreateTime = in.readString();
        this.City = in.readString();
        this.CustomerSource = in.readString();
        this.browse = in.readByte() != 0;
    }

    /**
     * Android rebuilds instances from a parcel through this field, which must stay public, static
     * and named CREATOR.
     */
    public static final Creator<LCustomer> CREATOR = new Creator<LCustomer>() {
        @Override
        public LCustomer createFromParcel(Parcel source) {
            return new LCustomer(source);
        }

        @Override
        public LCustomer[] newArray(int size) {
            return new LCustomer[size];
        }
    };
}
