/*
 * Serializable holder for the owner of one room: contact text, building and room as strings, and a
 * flag. Each setter stores its argument unchanged and each getter returns it.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * Owner data of one room (业主资料).
 */
public class DatumOwner implements Serializable {

    private String OwnerName;
    private String OwnerPhone;
    private String Buildings;
    private String RoomNumber;
    /**
     * A boolean field defaults to false, so an owner whose data never set it reads as false; its
     * getter is isIsNoFollow, built from the field name.
     */
    private boolean IsNoFollow;

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public void setOwnerPhone(String OwnerPhone) {
        this.OwnerPhone = OwnerPhone;
    }

    public String getBuildings() {
        return Buildings;
    }

    public void setBuildings(String Buildings) {
        this.Buildings = Buildings;
    }

    public String getRoomNumber() {
        return RoomNumber;
    }

    public void setRoomNumber(String RoomNumber) {
        this.RoomNumber = RoomNumber;
    }

    public boolean isIsNoFollow() {
        return IsNoFollow;
    }

    public void setIsNoFollow(boolean IsNoFollow) {
        this.IsNoFollow = IsNoFollow;
    }
}
