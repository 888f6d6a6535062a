/*
 * Plain holder for one album folder, filled through its setters. The setters store values as given
 * without checks, so the images list is the caller's own list object.
 */
package com.ixmeren.ualbum.library.model;

import java.util.List;

/**
 * 相册文件夹：bucket id, display name, cover (its newest image) and its images.
 */
public class UImageFolderBean {

    private int id;

    private String name;

    /**
     * Set and read only by callers; the class itself gives this flag no meaning.
     */
    private boolean selected;

    private UImageBean cover;

    private List<UImageBean> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public UImageBean getCover() {
        return cover;
    }

    public void setCover(UImageBean cover) {
        this.cover = cover;
    }

    public List<UImageBean> getImages() {
        return images;
    }

    public void setImages(List<UImageBean> images) {
        this.images = images;
    }
}
