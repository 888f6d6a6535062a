/*
 * Serializable holder for one college video in a category list: id, title, description, picture,
 * read count, creation time and VideocostFormap, all kept as strings exactly as set.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * One college video in a category list.
 */
public class CollegeVideoList implements Serializable {

    private String Id;
    private String Title;
    private String Describe;
    private String Pic;
    /**
     * Read count and creation time are strings, so numeric or date handling is up to the reader.
     */
    private String Readcount;
    private String Createtime;
    /**
     * Named VideocostFormap, unlike the Videocost fields of the other course classes, so its
     * getter and setter are not interchangeable with theirs by name.
     */
    private String VideocostFormap;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public String getReadcount() {
        return Readcount;
    }

    public void setReadcount(String Readcount) {
        this.Readcount = Readcount;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public String getVideocostFormap() {
        return VideocostFormap;
    }

    public void setVideocostFormap(String VideocostFormap) {
        this.VideocostFormap = VideocostFormap;
    }
}
