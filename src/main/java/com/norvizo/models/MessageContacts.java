/*
 * Holds one message contact, a few text fields plus a selection flag, and can travel both by Java
 * serialization and as an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. CREATOR is what Android calls to rebuild objects and arrays from
 * a parcel.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A possible receiver of a message (agent or manager). Parcelable because the chosen lists travel
 * as parcelable extras; Selected is client-side only.
 */
public class MessageContacts implements Parcelable, Serializable {

    private String Id;
    private String FullName;
    private String Phone;
    private String Picture;
    private String Post;
    /**
     * Written into the parcel and also serialized, so a selection survives being passed along; it
     * defaults to false.
     */
    private boolean Selected;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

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

    public String getPost() {
        return Post;
    }

    public void setPost(String Post) {
        this.Post = Post;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    /**
     * Fields stay null and Selected stays false until the setters fill them.
     */
    public MessageContacts() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field on
     * one side only would shift every later value into the wrong field.
     */
    protected MessageContacts(Parcel in) {
        this.Id = in.readString();
        this.FullName = in.readString();
        this.Phone = in.readString();
        this.Picture = in.readString();
        this.Post = in.readString();
        // The flag travels as one byte, written as 1 or 0; any non-zero byte reads back as true.
        this.Selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Id);
        dest.writeString(this.FullName);
        dest.writeString(this.Phone);
        dest.writeString(this.Picture);
        dest.writeString(this.Post);
        dest.writeByte(this.Selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<MessageContacts> CREATOR = new Creator<MessageContacts>() {
        @Override
        public MessageContacts createFromParcel(Parcel source) {
            return new MessageContacts(source);
        }

        @Override
        public MessageContacts[] newArray(int size) {
            return new MessageContacts[size];
        }
    };
}
