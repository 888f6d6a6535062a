/*
 * Groups three independent lists of small records that grow by one field each: first a name alone,
 * then a name with a unit name, then those two with an integer floor. Each list starts empty, and
 * nothing here links entries across lists; any matching by name is left to callers.
 */
package com.norvizo.models;

import java.util.ArrayList;
import java.util.List;

public class HouseInfo {

    private List<RidgepolesBean> Ridgepoles = new ArrayList<>();
    private List<UnitsBean> Units = new ArrayList<>();
    private List<FloolsBean> Flools = new ArrayList<>();

    public List<RidgepolesBean> getRidgepoles() {
        return Ridgepoles;
    }

    /**
     * Setter parameters shadow the fields, so the this. qualifier is what makes each assignment
     * reach the field; passing null replaces the initial empty list.
     */
    public void setRidgepoles(List<RidgepolesBean> Ridgepoles) {
        this.Ridgepoles = Ridgepoles;
    }

    public List<UnitsBean> getUnits() {
        return Units;
    }

    public void setUnits(List<UnitsBean> Units) {
        this.Units = Units;
    }

    public List<FloolsBean> getFlools() {
        return Flools;
    }

    public void setFlools(List<FloolsBean> Flools) {
        this.Flools = Flools;
    }

    /**
     * Static nested, so instances are created without a HouseInfo; Name starts null.
     */
    public static class RidgepolesBean {

        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    public static class UnitsBean {

        private String Name;
        private String UnitName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }
    }

    public static class FloolsBean {

        private String Name;
        private String UnitName;
        /**
         * An int, so a missing value reads as 0, unlike the string Floor in House.
         */
        private int Floor;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public int getFloor() {
            return Floor;
        }

        public void setFloor(int Floor) {
            this.Floor = Floor;
        }
    }
}
