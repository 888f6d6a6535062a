/*
 * Settings the Application hands to UCommon.init: debug switch (ARouter logging), the Fresco image
 * pipeline config, and the version name and city shown by MessageBox's about dialog.
 */
package cn.ixmeren.common.models;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Config {

    private boolean debug;
    private String city;
    private String versionName;
    private ImagePipelineConfig frescoConfig;

    public boolean isDebug() {
        return debug;
    }

    public Config setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public String getCity() {
        return city;
    }

    public Config setCity(String city) {
        this.city = city;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public Config setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    /**
     * Null lets Fresco use its default pipeline.
     */
    public ImagePipelineConfig getFrescoConfig() {
        return frescoConfig;
    }

    public Config setFrescoConfig(ImagePipelineConfig frescoConfig) {
        this.frescoConfig = frescoConfig;
        return this;
    }
}
