/*
 * Pairs one region name with a list of area names and makes the pair Parcelable. The parcel
 * carries Region first and the area list second, and CREATOR rebuilds instances from that layout.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A service region of the agent with the areas chosen in it. Parcelable because the list travels
 * as the "serverData" extra.
 */
public class ServiceAreaData implements Parcelable {

    private String Region;
    private ArrayList<String> Area;

    public ServiceAreaData() {
    }

    /**
     * Keeps the passed list itself, not a copy, so later changes the caller makes to it show
     * through getArea.
     */
    public ServiceAreaData(String region, ArrayList<String> area) {
        this.Region = region;
        this.Area = area;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public ArrayList<String> getArea() {
        return Area;
    }

    public void setArea(ArrayList<String> Area) {
        this.Area = Area;
    }

    protected ServiceAreaData(Parcel in) {
        this.Region = in.readString();
        // Builds a fresh ArrayList from the parcel; a null list written by writeStringList reads
        // back as null.
        this.Area = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Region);
        dest.writeStringList(this.Area);
    }

    public static final Creator<ServiceAreaData> CREATOR = new Creator<ServiceAreaData>() {
        @Override
        public ServiceAreaData createFromParcel(Parcel source) {
            return new ServiceAreaData(source);
        }

        @Override
        public ServiceAreaData[] newArray(int size) {
            return new ServiceAreaData[size];
        }
    };
}
