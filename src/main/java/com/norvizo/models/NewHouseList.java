/*
 * Holds one estate entry of a list as a mutable bean with plain accessors. setId also derives
 * OnlyId by appending two random numbers to the id, so calling setId replaces any OnlyId set
 * earlier. Two format getters prefix a label and add the per-square-metre unit, and hasVR reports
 * whether a VR link is present.
 */
package com.norvizo.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NewHouseList {
    private int Id;
    private String Name;
    private String RegionSection;
    private String AveragePrice;
    /**
     * Starts as an empty list, as Tags does, so its getter returns a non-null list until a setter
     * passes something else.
     */
    private List<String> Commissions = new ArrayList<>();
    private String SpecialPrice;
    private String OffsetAmount;
    private String Address;
    private String FrontCover;
    private String Property;
    private double Longitude;
    private double Dimension;
    private boolean IsTop;
    private String HouseSource;
    private boolean IsVisit;
    private boolean IsEstateAbroad;
    private String ReportBeginTime;
    private String ReportEndTime;
    private String VRUrl;
    private List<String> Tags = new ArrayList<>();
    /**
     * Empty until setId or setOnlyId runs; whichever of the two is called last decides the value.
     */
    private String OnlyId ="" ;
    /**
     * Defaults to false and changes only through setBrowse.
     */
    private boolean browse ;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
        // Concatenates the id, a draw from 0 to 9999 and a draw from 0 to 9 with no padding, e.g.
        // id 42 with draws 305 and 7 gives "423057"; the length therefore varies, and nothing here
        // checks the result against other entries.
        setOnlyId(String.valueOf(id)+(new Random().nextInt(10000))+(new Random().nextInt(10)));
    }

    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }

    public void setOnlyId(String OnlyId){
        this.OnlyId = OnlyId ;
    }

    public String getOnlyId(){
        return this.OnlyId ;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRegionSection() {
        return RegionSection;
    }

    public void setRegionSection(String regionSection) {
        RegionSection = regionSection;
    }

    public String getAveragePrice() {
        return AveragePrice;
    }

    /**
     * Adds a label and unit to the stored text, e.g. "15000" gives "均价:15000元/㎡"; getAveragePrice
     * returns the bare value.
     */
    public String getAveragePriceFormat(){
        return "均价:" + AveragePrice + "元/㎡";
    }


    public void setAveragePrice(String averagePrice) {
        AveragePrice = averagePrice;
    }



    public String getFrontCover() {
        return FrontCover;
    }

    public void setFrontCover(String frontCover) {
        FrontCover = frontCover;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        Property = property;
    }


    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getDimension() {
        return Dimension;
    }

    public void setDimension(double dimension) {
        Dimension = dimension;
    }

    public boolean isIsTop() {
        return IsTop;
    }

    public void setIsTop(boolean isTop) {
        IsTop = isTop;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getOffsetAmount() {
        return OffsetAmount;
    }

    public void setOffsetAmount(String offsetAmount) {
        OffsetAmount = offsetAmount;
    }

    public String getSpecialPrice() {
        return SpecialPrice;
    }

    /**
     * Same shape as getAveragePriceFormat with the special-price label, e.g. "12000" gives
     * "特价:12000元/㎡".
     */
    public String getSpecialPriceFormat(){
        return "特价:" + SpecialPrice + "元/㎡";
    }

    public void setSpecialPrice(String specialPrice) {
        SpecialPrice = specialPrice;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public void setHouseSource(String houseSource) {
        HouseSource = houseSource;
    }

    public boolean isIsEstateAbroad() {
        return IsEstateAbroad;
    }

    public void setIsEstateAbroad(boolean estateAbroad) {
        IsEstateAbroad = estateAbroad;
    }

    public boolean isIsVisit() {
        return IsVisit;
    }

    public void setIsVisit(boolean isVisit) {
        IsVisit = isVisit;
    }

    public String getReportBeginTime() {
        return ReportBeginTime;
    }

    public void setReportBeginTime(String reportBeginTime) {
        ReportBeginTime = reportBeginTime;
    }

    public String getReportEndTime() {
        return ReportEndTime;
    }

    public void setReportEndTime(String reportEndTime) {
        ReportEndTime = reportEndTime;
    }


    public List<String> getCommissions() {
        return Commissions;
    }

    public void setCommissions(List<String> commissions) {
        Commissions = commissions;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> tags) {
        Tags = tags;
    }

    public String getVRUrl() {
        return VRUrl;
    }

    public void setVRUrl(String VRUrl) {
        this.VRUrl = VRUrl;
    }

    /**
     * True when VRUrl is neither null nor empty.
     */
    public boolean hasVR() {
        return !TextUtils.isEmpty(getVRUrl());
    }
}
