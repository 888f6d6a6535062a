package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * A business area of a district from region.js (LitePal table, queried by region).
 */
public class RegionSection extends DataSupport implements Serializable {

    private String Name;
    private String Region;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }
}
