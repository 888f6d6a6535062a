/*
 * Fixes bar colours on HTC devices for one activity. When called with COLOR_NONE, the status bar
 * is replaced only if it is white, and the navigation bar if it is white or transparent, using
 * colour resources; any other value is applied as given. The changes run only when
 * SystemUtils.v23() is true.
 */
package com.norvizo.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import cn.ixmeren.common.util.SystemUtils;

import com.norvizo.R;

/**
 * 设备兼容类
 */

public class DeviceCompat {
    /**
     * Sentinel meaning "no explicit colour"; as an ARGB int it would be an opaque near-white, so
     * that exact colour cannot be requested.
     */
    public final static int COLOR_NONE = -2;
    private Activity activity;

    public DeviceCompat(Activity activity) {
        this.activity = activity;
    }

    public boolean needCompat() {
        return getHtc().current();
    }

    public void compatStatusBarColor() {
        getHtc().statusColorBarCompat(COLOR_NONE);
    }

    public void compatNavigationBarColor() {
        getHtc().navigationBarColorCompat(COLOR_NONE);
    }

    /**
     * A new Htc is built on each call; it holds no state beyond the enclosing activity.
     */
    public Htc getHtc() {
        return new Htc();
    }

    public final class Htc {
        public boolean current() {
            // BRAND is uppercased first, so "htc" and "Htc" also match.
            return Build.BRAND.toUpperCase().equals("HTC");
        }

        public void statusColorBarCompat(int statusBarColor) {
            if (SystemUtils.v23()) {
                if (statusBarColor != COLOR_NONE) {
                    activity.getWindow().setStatusBarColor(statusBarColor);
                } else {
                    int color = activity.getWindow().getStatusBarColor();
                    if (color == Color.WHITE) {
                        activity.getWindow()
                                .setStatusBarColor(ContextCompat.getColor(activity, R.color.htc_status_bar_compat));
                    }
                }
            }
        }

        public void navigationBarColorCompat(int navigationBarColor) {
            if (SystemUtils.v23()) {
                if (navigationBarColor != COLOR_NONE) {
                    activity.getWindow().setNavigationBarColor(navigationBarColor);
                } else {
                    int color = activity.getWindow().getNavigationBarColor();
                    // Unlike the status bar, a transparent navigation bar is replaced too.
                    if (color == Color.WHITE || color == Color.TRANSPARENT) {
                        activity.getWindow()
                                .setNavigationBarColor(ContextCompat.getColor(activity, R.color.htc_navigation_bar_compat));
                    }
                }
            }
        }
    }
}
