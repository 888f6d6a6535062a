/*
 * Serializable holder for a name and a picture string. MyFollowUp holds one as a field, so it must
 * stay Serializable for a follow-up to serialize.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * The member who wrote a follow-up.
 */
public class Member implements Serializable {

    private String Name;
    private String Picture;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }
}
