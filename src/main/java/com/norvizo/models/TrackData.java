/*
 * Stores one latitude/longitude pair as strings. Extending LitePal's DataSupport lets each
 * instance be saved and queried as a table row, while the accessors themselves are plain.
 */
package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * One GPS point of a viewing track (LitePal table).
 */
public class TrackData extends DataSupport implements Serializable {

    private String lat;
    private String lng;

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
