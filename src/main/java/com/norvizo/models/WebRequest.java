/*
 * Bundles the settings for opening a web page, a title, an address and five boolean switches, into
 * one Parcelable object. New objects start with an empty title and url and the toolbar shown.
 * writeToParcel and the Parcel constructor move the two strings and then the five booleans, each
 * as a 1 or 0 byte, in one fixed order.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 加载网页Url所需参数
 */
public class WebRequest implements Parcelable {

    /**
     * Starts as an empty string rather than null, but setTitle accepts null, and a null title
     * stays null through a parcel round trip.
     */
    private String title = "";
    private String url = "";
    /**
     * Only this flag defaults to true; the other four booleans start false.
     */
    private boolean showToolbar = true;
    private boolean clearCacheWithOnCreate;
    private boolean clearHistoryWithOnCreate;
    private boolean autoTitle;
    private boolean needLogin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public boolean isClearCacheWithOnCreate() {
        return clearCacheWithOnCreate;
    }

    public void setClearCacheWithOnCreate(boolean clearCacheWithOnCreate) {
        this.clearCacheWithOnCreate = clearCacheWithOnCreate;
    }

    public boolean isClearHistoryWithOnCreate() {
        return clearHistoryWithOnCreate;
    }

    public void setClearHistoryWithOnCreate(boolean clearHistoryWithOnCreate) {
        this.clearHistoryWithOnCreate = clearHistoryWithOnCreate;
    }

    public boolean isAutoTitle() {
        return autoTitle;
    }

    public void setAutoTitle(boolean autoTitle) {
        this.autoTitle = autoTitle;
    }

    /**
     * This getter has no is prefix, unlike the other boolean getters.
     */
    public boolean needLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public WebRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeByte(showToolbar ? (byte) 1 : (byte) 0);
        dest.writeByte(clearCacheWithOnCreate ? (byte) 1 : (byte) 0);
        dest.writeByte(clearHistoryWithOnCreate ? (byte) 1 : (byte) 0);
        dest.writeByte(autoTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(needLogin ? (byte) 1 : (byte) 0);
    }

    /**
     * Field initialisers run first and each read then overwrites them, so the defaults matter only
     * for new WebRequest().
     */
    protected WebRequest(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.showToolbar = in.readByte() != 0;
        this.clearCacheWithOnCreate = in.readByte() != 0;
        this.clearHistoryWithOnCreate = in.readByte() != 0;
        this.autoTitle = in.readByte() != 0;
        this.needLogin = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WebRequest> CREATOR = new Parcelable.Creator<WebRequest>() {
        @Override
        public WebRequest createFromParcel(Parcel source) {
            return new WebRequest(source);
        }

        @Override
        public WebRequest[] newArray(int size) {
            return new WebRequest[size];
        }
    };
}
