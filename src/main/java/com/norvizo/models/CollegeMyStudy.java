package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * A college course the user studied, kept on the device (LitePal table, read ordered by updateTime).
 * Serializable because it is passed as the "bean" route extra.
 */
public class CollegeMyStudy extends DataSupport implements Serializable {

    private String collegeId;
    private String title;
    private String imgUrl;
    private String count;
    private String videoCost;
    private long updateTime;

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getVideoCost() {
        return videoCost;
    }

    public void setVideoCost(String videoCost) {
        this.videoCost = videoCost;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
