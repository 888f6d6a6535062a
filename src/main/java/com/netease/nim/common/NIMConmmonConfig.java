/*
 * Holds the settings gathered before the messaging layer starts: app key, account and token, cache
 * path, database key, notification entrance and icon, server addresses, and location and
 * contact-menu providers. It is a plain bean. Each setter stores its argument as given, and each
 * getter returns it unchanged. Nothing is validated or defaulted, so reference fields stay null
 * until set.
 */
package com.netease.nim.common;

import android.app.Activity;

import com.netease.nim.uikit.LocationProvider;
import com.netease.nim.uikit.contact.ContactMenuClickListener;
import com.netease.nimlib.sdk.ServerAddresses;

public class NIMConmmonConfig {
    private String databaseEncryptKey;
    private String cachePath;
    private String appKey;
    private String account;
    private String token;
    /**
     * Stores a Class, not an instance. The bound lets only Activity subclasses in at compile time.
     */
    private Class<? extends Activity> notificationEntrance;
    /**
     * A primitive int, so it reads 0 until set, not null.
     */
    private int notificationSmallIconId;
    /**
     * Stays null unless a caller supplies addresses; this class holds no fallback value.
     */
    private ServerAddresses serverAddresses;
    private LocationProvider locationProvider;
    // 补充要点击的联系人
    private ContactMenuClickListener contactMenuClickListener;

    public String getDatabaseEncryptKey() {
        return databaseEncryptKey;
    }

    public void setDatabaseEncryptKey(String databaseEncryptKey) {
        this.databaseEncryptKey = databaseEncryptKey;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Class<? extends Activity> getNotificationEntrance() {
        return notificationEntrance;
    }

    public void setNotificationEntrance(Class<? extends Activity> notificationEntrance) {
        this.notificationEntrance = notificationEntrance;
    }

    public int getNotificationSmallIconId() {
        return notificationSmallIconId;
    }

    public void setNotificationSmallIconId(int notificationSmallIconId) {
        this.notificationSmallIconId = notificationSmallIconId;
    }

    public ServerAddresses getServerAddresses() {
        return serverAddresses;
    }

    public void setServerAddresses(ServerAddresses serverAddresses) {
        this.serverAddresses = serverAddresses;
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    /**
     * Replaces any earlier provider; one provider is held at a time.
     */
    public void setLocationProvider(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    public ContactMenuClickListener getContactMenuClickListener() {
        return contactMenuClickListener;
    }

    /**
     * Overwrites any earlier listener, so only the most recently set listener is kept.
     */
    public void setContactMenuClickListener(ContactMenuClickListener contactMenuClickListener) {
        this.contactMenuClickListener = contactMenuClickListener;
    }
}
