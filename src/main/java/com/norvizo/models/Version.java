/*
 * Holds the update description read from version.xml: a version string, an int versionCode, a
 * download url and a description, each behind a plain getter and setter.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * The update description read from version.xml (XStream maps the <root> elements onto the fields).
 */
public class Version implements Serializable {

    private String version;
    /**
     * The only numeric field; if its element is absent from the XML, it stays 0.
     */
    private int versionCode;
    private String url;
    private String des;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
