/*
 * Holds the outcome of one location fix: a success flag with an error code and message,
 * coordinates as doubles, and address parts from country down to street number plus city and area
 * codes. The status fields, the coordinates and city have getters; the remaining address parts
 * have setters only.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * The result of one location fix, filled by LocationManager.
 */
public class ULocation implements Serializable {

    /**
     * False by default, so a result that was never marked successful reads as a failure.
     */
    private boolean success;
    /**
     * 0 until set; read it together with errorMessage when success is false.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * lat and lng default to 0.0, so a failed fix still reports coordinates; check isSuccess
     * before using them.
     */
    private double lat;
    private double lng;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String address;
    private String cityCode;
    private String adCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
