package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * A city district from region.js (LitePal table, queried by city).
 */
public class Region extends DataSupport implements Serializable {

    private String Name;
    private String City;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }
}
