package com.norvizo.models;

import java.io.Serializable;

/**
 * 登录用户. fastjson fills it from the whole login/register response body; AccessToken and Id
 * become the YJ-Token and YJ-UId headers. Serializable because LoginHelper keeps it in KVCache.
 */
public class User implements Serializable {

    private int Id;
    private String AccessToken;
    private String Name;
    private String Phone;
    private boolean IsMan;
    private String Picture;

    /**
     * Same flag as isIsMan, under the shorter name some callers use.
     */
    public boolean isMan() {
        return IsMan;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean IsMan) {
        this.IsMan = IsMan;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }
}
