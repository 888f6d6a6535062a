/*
 * Lazily created shared holder for two app-supplied callbacks, a lifecycle listener and an image
 * loader. Both getters return null until they are set, and values set once stay for every later
 * getInstance caller.
 */
package com.ixmeren.ualbum.library.util;

import com.ixmeren.ualbum.library.i.OnResumePauseListener;
import com.ixmeren.ualbum.library.i.UImageLoaderListener;

public class UConfig {

    private static UConfig uConfig;

    private OnResumePauseListener onResumePauseListener;

    private UImageLoaderListener uImageLoaderListener;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static UConfig getInstance(){
        if(uConfig==null){
            uConfig=new UConfig();
        }
        return uConfig;
    }

    public void setOnResumePauseListener(OnResumePauseListener onResumePauseListener) {
        this.onResumePauseListener = onResumePauseListener;
    }

    public OnResumePauseListener getOnResumePauseListener() {
        return onResumePauseListener;
    }

    public void setUImageLoaderListener(UImageLoaderListener uImageLoaderListener) {
        this.uImageLoaderListener = uImageLoaderListener;
    }

    public UImageLoaderListener getUImageLoaderListener() {
        return uImageLoaderListener;
    }
}
