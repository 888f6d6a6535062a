/*
 * City record stored through LitePal and Serializable, carrying the coordinates, lookup URLs,
 * table names and hosts for one city. Every string field starts non-null: coordinates start at "0"
 * and the selection flag is kept as the text "false". Equality and hashing go by name alone, and
 * two static queries report whether stored rows exist.
 */
package com.norvizo.models;

import android.text.TextUtils;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 城市数据模型
 *
 */
public class City extends DataSupport implements Serializable {

    /**
     * 城市名
     */
    private String Name = "";

    /**
     * url
     */
    private String Url = "";

    /**
     * 经度
     */
    private String Lng = "0";

    /**
     * 纬度
     */
    private String Lat = "0";

    /**
     * Json 网址
     */
    private String JsonUrl = "";

    /**
     * SchoolJson 网址
     */
    private String JsonUrlSchool="";

    /**
     * 表名
     */
    private String Table = "";

    /**
     * Rob表名
     */
    private String Rob = "";

    /**
     * Host
     */
    private String Host = "";

    /**
     * 图片资源
     */
    private String Resource = "";

    /**
     * 上传图片服务器
     */
    private String Upload = "";

    /**
     * 是否选择
     */
    private String Selected = "false";

    /**
     * Lists every field; hasData prints this form when a row is found.
     */
    @Override
    public String toString() {
        return "City{" +
                "Name='" + Name + '\'' +
                ", Url='" + Url + '\'' +
                ", Lng='" + Lng + '\'' +
                ", Lat='" + Lat + '\'' +
                ", JsonUrl='" + JsonUrl + '\'' +
                ", JsonUrlSchool='" + JsonUrlSchool + '\'' +
                ", Table='" + Table + '\'' +
                ", Rob='" + Rob + '\'' +
                ", Host='" + Host + '\'' +
                ", Resource='" + Resource + '\'' +
                ", Upload='" + Upload + '\'' +
                ", Selected='" + Selected + '\'' +
                '}';
    }

    /**
     * Equality is by non-empty name only; null or non-City arguments are never equal, and two
     * distinct nameless cities are never equal.
     */
    @Override
    public boolean equals(Object city) {
        if (city == this) {
            return true;
        } else if (city == null) {
            // Nothing equals null.
            return false;
        } else if (!(city instanceof City)) {
            return false;
        } else {
            City currCity = (City) city;
            return !TextUtils.isEmpty(getName()) && getName().equals(currCity.getName());
        }
    }

    /**
     * Consistent with equals: equal cities share a name and so a hash. A null name and an empty
     * name both hash to 0.
     */
    @Override
    public int hashCode() {
        return getName() == null ? 0 : getName().hashCode();
    }

    /**
     * Loads only the first stored row, prints it to standard output when found, and returns
     * whether one existed.
     */
    public static boolean hasData() {
        City city = DataSupport.findFirst(City.class);
        if(city!=null)
            System.out.println("City:"+city.toString());
        return city != null;
    }

    /**
     * True when at least one row matches the given name, so duplicate rows still count as present.
     */
    public static boolean hasData(String cityName) {
        return DataSupport.where("name=?", cityName).count(City.class) > 0;
    }

    public String getName() {
        return Name;
    }

    /**
     * A null name is allowed. hashCode handles it, and equals then matches only the same instance.
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getLng() {
        return Lng;
    }

    /**
     * Coordinates are strings; they default to "0" rather than empty.
     */
    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getJsonUrl() {
        return JsonUrl;
    }

    public void setJsonUrl(String JsonUrl) {
        this.JsonUrl = JsonUrl;
    }

    public String getJsonUrlSchool() {
        return JsonUrlSchool;
    }

    public void setJsonUrlSchool(String JsonUrlSchool) {
        this.JsonUrlSchool = JsonUrlSchool;
    }

    public String getTable() {
        return Table;
    }

    public void setTable(String Table) {
        this.Table = Table;
    }

    public String getRob() {
        return Rob;
    }

    public void setRob(String Rob) {
        this.Rob = Rob;
    }

    public String getHost() {
        return Host;
    }

    public void setHost(String Host) {
        this.Host = Host;
    }

    public String getResource() {
        return Resource;
    }

    public void setResource(String Resource) {
        this.Resource = Resource;
    }

    public String getUpload() {
        return Upload;
    }

    public void setUpload(String Upload) {
        this.Upload = Upload;
    }

    /**
     * Only the text true, in any letter case, reads as selected; any other stored value, null
     * included, reads as false.
     */
    public boolean isSelected() {
        return Boolean.parseBoolean(Selected);
    }

    /**
     * Stored as the text true or false, in the same form as the field's default.
     */
    public void setSelected(boolean selected) {
        Selected = String.valueOf(selected);
    }
}
