/*
 * Serializable holder for one clerk's display data: text fields for name, phone and picture plus a
 * gender flag, all stored and returned as given.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A documentary clerk (跟单员) of a contract.
 */
public class DocumentaryClerkData implements Serializable {

    private String FullName;
    private String Phone;
    private String Picture;
    /**
     * Defaults to false when never set; it is read through isIsMan.
     */
    private boolean IsMan;

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean IsMan) {
        this.IsMan = IsMan;
    }
}
