/*
 * Supplies the base URLs for the app's servers: refresh picks Host, Resource and Upload from a
 * flag persisted in KVCache, and the getters return the picked values. switchMode counts rapid
 * clicks and, past MAX_CLICK_COUNT, flips that flag, refreshes and notifies OnHostSwitchListener.
 * get returns one lazily created shared instance; the constructor also calls refresh, so any new
 * instance starts with values matching the stored flag.
 */
package com.norvizo.common.others;

import cn.ixmeren.common.cache.KVCache;

public class HostManager {

    public static final String URL_UCOLLEGE = "http://exams.sample-agency.example/";
    public static final String URL_UKE = "https://c.sample-agency.example/home.php";
    public static final String URL_MALL = "https://mall.sample-agency.example/home.php";
    public static final String URL_P2P = "https://www.p2p-partner.example/home/signin";
    public static final String URL_QA = "http://qa.sample-agency.example/QuestionsList.html";

    private static final String MODE_KEY = "privateDebug";
    private static final long CLICK_STEP_DURATION = 500;
    private static final int MAX_CLICK_COUNT = 9;

    private static HostManager hostManager;

    private int currentClickCount = 0;
    private long lastTimeMillis = 0;
    private String Host;
    private String Resource;
    private String Upload;

    private OnHostSwitchListener onHostSwitchListener;

    public static HostManager get() {
        if (hostManager == null) {
            hostManager = new HostManager();
        }
        return hostManager;
    }

    public HostManager() {
        refresh();
    }

    public static String getCollegeUrl() {
        return URL_UCOLLEGE;
    }

    // Toggles the private debug host after more than MAX_CLICK_COUNT quick successive clicks.
    public void switchMode() {
        long currentTimeMillis = System.currentTimeMillis();
        // The very first click (lastTimeMillis 0) counts, and any gap of 500 ms or more resets the
        // count to 0, not 1; so from a fresh start ten clicks each under 500 ms apart reach 10 and
        // flip the mode, and after a slow click ten more quick clicks are needed.
        if (currentTimeMillis - lastTimeMillis < CLICK_STEP_DURATION || lastTimeMillis == 0) {
            currentClickCount++;
        } else {
            currentClickCount = 0;
        }
        System.out.println(currentClickCount);
        lastTimeMillis = currentTimeMillis;
        if (currentClickCount > MAX_CLICK_COUNT) {
            currentClickCount = 0;
            // Writes the opposite flag and commits it before refresh reads it back.
            KVCache.putBoolean(MODE_KEY, !isPrivateDebug()).commit();
            refresh();
            if (onHostSwitchListener != null) {
                onHostSwitchListener.onHostSwitch(this);
            }
        }
    }

    public void refresh() {
        // Only Host differs between the two modes; Resource and Upload are the same in both.
        if (isPrivateDebug()) {
            Host = "http://nanningdebug.sample-agency.example/";
            Resource = "http://nanningsource.sample-agency.example/";
            Upload = "http://nqs.sample-agency.example/api/FileUpload";
        } else {
            Host = "http://nanning.sample-agency.example/";
            Resource = "http://nanningsource.sample-agency.example/";
            Upload = "http://nqs.sample-agency.example/api/FileUpload";
        }
    }

    public boolean isPrivateDebug() {
        return KVCache.getBoolean(MODE_KEY);
    }

    public String getHost() {
        return Host;
    }

    public String getResource() {
        return Resource;
    }

    public String getUpload() {
        return Upload;
    }

    public void setOnHostSwitchListener(OnHostSwitchListener onHostSwitchListener) {
        this.onHostSwitchListener = onHostSwitchListener;
    }

    public interface OnHostSwitchListener {
        void onHostSwitch(HostManager hostManager);
    }
}
