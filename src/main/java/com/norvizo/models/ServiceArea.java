/*
 * Holds one region name, an optional list of smaller area names and a separate flag saying whether
 * any exist; the setters never keep the flag and the list in step.
 */
package com.norvizo.models;

import java.util.ArrayList;

public class ServiceArea {

    private String region;
    private ArrayList<String> smallArea;
    private boolean hasSmallArea;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public ArrayList<String> getSmallArea() {
        return smallArea;
    }

    public void setSmallArea(ArrayList<String> smallArea) {
        this.smallArea = smallArea;
    }

    public boolean isHasSmallArea() {
        return hasSmallArea;
    }

    public void setHasSmallArea(boolean hasSmallArea) {
        this.hasSmallArea = hasSmallArea;
    }
}
