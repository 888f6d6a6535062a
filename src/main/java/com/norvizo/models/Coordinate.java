/*
 * Holds a longitude and a Dimension value as doubles and can travel both as a Parcel and through
 * Java serialization. writeToParcel writes Longitude then Dimension, and the Parcel constructor
 * reads them back in that order. CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Map position of an estate: Longitude and Dimension (latitude, as the backend names it).
 * Parcelable and Serializable because Estate travels both ways.
 */
public class Coordinate implements Parcelable, Serializable {

    private double Longitude;
    private double Dimension;

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getDimension() {
        return Dimension;
    }

    public void setDimension(double Dimension) {
        this.Dimension = Dimension;
    }

    public Coordinate() {
    }

    /**
     * Reads in the order writeToParcel wrote; swapping either side swaps the two values, so a
     * written (116.4, 39.9) would come back as (39.9, 116.4).
     */
    protected Coordinate(Parcel in) {
        this.Longitude = in.readDouble();
        this.Dimension = in.readDouble();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.Longitude);
        dest.writeDouble(this.Dimension);
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<Coordinate> CREATOR = new Creator<Coordinate>() {
        @Override
        public Coordinate createFromParcel(Parcel source) {
            return new Coordinate(source);
        }

        @Override
        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };
}
