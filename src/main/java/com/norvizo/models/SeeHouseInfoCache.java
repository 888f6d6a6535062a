package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * The viewing in progress of the user with userPhone (LitePal table): info is its SeeHouseInfo as
 * JSON; lat/lng is its first GPS fix.
 */
public class SeeHouseInfoCache extends DataSupport implements Serializable {

    private String userPhone;
    private String lat;
    private String lng;
    private String info;

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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
