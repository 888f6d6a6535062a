/*
 * Pairs a house id with a status string; the id is an int, so an unset one reads 0, while Status
 * starts null.
 */
package com.norvizo.models;

public class HouseIdAndStatus {
    private int HouseId;
    private String Status;

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
