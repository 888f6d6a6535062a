/*
 * Carries one stationed person's id, name, phone, picture, post and gender flag, and flattens them
 * into an Android Parcel and back. writeToParcel and the Parcel constructor must handle the fields
 * in the same order. CREATOR is what Android calls to rebuild single instances and arrays from a
 * parcel.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person stationed at a new-house project (驻场人员). Parcelable because the list travels as the
 * "personnels" extra.
 */
public class ResidentPersonnel implements Parcelable {

    private int Id;
    private String FullName;
    private String Phone;
    private String Picture;
    private String Post;
    private boolean IsMan;

    public void setId(int Id) {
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

    public void setPost(String Post) {
        this.Post = Post;
    }

    public boolean isIsMan() {
        return IsMan;
    }

    public ResidentPersonnel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: Id, FullName, Phone, Picture, Post, then the
     * gender byte. Reordering either side shifts every later field onto the wrong value.
     */
    protected ResidentPersonnel(Parcel in) {
        this.Id = in.readInt();
        this.FullName = in.readString();
        this.Phone = in.readString();
        this.Picture = in.readString();
        this.Post = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false; on reading, any nonzero byte
        // comes back as true.
        this.IsMan = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.FullName);
        dest.writeString(this.Phone);
        dest.writeString(this.Picture);
        dest.writeString(this.Post);
        dest.writeByte(this.IsMan ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ResidentPersonnel> CREATOR = new Creator<ResidentPersonnel>() {
        @Override
        public ResidentPersonnel createFromParcel(Parcel source) {
            return new ResidentPersonnel(source);
        }

        @Override
        public ResidentPersonnel[] newArray(int size) {
            return new ResidentPersonnel[size];
        }
    };
}
