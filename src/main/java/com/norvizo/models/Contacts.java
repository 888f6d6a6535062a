/*
 * Serializable holder for one address-book contact: name, phone, picture, post and sex flag, each
 * stored as set.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * An address-book contact (agent or manager).
 */
public class Contacts implements Serializable {

    private String Name;
    private String Phone;
    private String Picture;
    private String Post;
    /**
     * Primitive, so it reads false when never set; the getter is named isIsMan as in
     * BindingCustomer.
     */
    private boolean IsMan;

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

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getPost() {
        return Post;
    }

    public void setPost(String Post) {
        this.Post = Post;
    }

    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean IsMan) {
        this.IsMan = IsMan;
    }
}
