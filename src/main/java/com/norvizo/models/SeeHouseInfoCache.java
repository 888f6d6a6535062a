package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * The viewing in progress of the user with userPhone (LitePal table); lat/lng is its first GPS fix.
 */
public class SeeHouseInfoCache extends DataSupport implements Serializable {

    private String userPhone;
    private String lat;
    private String lng;

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
