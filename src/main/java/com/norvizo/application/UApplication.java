package com.norvizo.application;

import android.support.multidex.MultiDexApplication;

/**
 * The app's Application: hands the start to UApplicationLike.
 */
public class UApplication extends MultiDexApplication {

    private UApplicationLike applicationLike;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationLike = new UApplicationLike(this);
        applicationLike.onCreate();
    }
}
