/*
 * One floor-plan (type 0) or environment (type 1) picture of a survey, as the survey body's
 * Others entries carry it.
 */
package com.norvizo.module.house_survey;

public class ProspectPictureBean {
    private String path;
    private String title;
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
