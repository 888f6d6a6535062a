/*
 * Serializable holder for one recommended college video, with the same id, title, description,
 * picture and creation-time fields as CollegeVideoList but without read count or cost.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A recommended college video.
 */
public class CollegeVideoRecommend implements Serializable {

    private String Id;
    private String Title;
    private String Describe;
    private String Pic;
    /**
     * Creation time stays a string, so callers format or parse it themselves.
     */
    private String Createtime;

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

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }
}
