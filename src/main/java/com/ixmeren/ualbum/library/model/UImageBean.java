/*
 * Plain image record passed between screens. It holds an image's id, name, local path, type, tags
 * and selection flags, and its Parcelable support lets it travel in Intent extras and Bundles.
 * writeToParcel and the Parcel constructor must list the fields in the same order, and clone makes
 * a partial copy for callers that need a separate instance.
 */
package com.ixmeren.ualbum.library.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UImageBean implements Parcelable {

    @Override
    public String toString() {
        return "UImageBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", type='" + type + '\'' +
                ", tagStr='" + tagStr + '\'' +
                ", tagInt=" + tagInt +
                ", preview=" + preview +
                ", selected=" + selected +
                '}';
    }

    /**
     * Returns a new bean with id, name, path, type, tagStr and selected copied; tagInt, preview
     * and isCheck stay at their defaults (0, false, false).
     */
    public UImageBean clone(){
        UImageBean uImageBean=new UImageBean();
        uImageBean.setId(this.getId());
        uImageBean.setName(this.getName());
        uImageBean.setPath(this.getPath());
        uImageBean.setType(this.getType());
        uImageBean.setTagStr(this.getTagStr());
        uImageBean.setSelected(this.isSelected());
        return uImageBean;
    }

    /**
     * Free-form integer tag kept alongside tagStr; it is written to the parcel but not copied by
     * clone.
     */
    private int tagInt;

    public int getTagInt() {
        return tagInt;
    }

    public void setTagInt(int tagInt) {
        this.tagInt = tagInt;
    }

    /** 是否需要预览功能 */
    private boolean preview;

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    /**
     * 图片ID
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 图片名称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 图片本地路径
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 图片类型 （网络图片，系统相机拍摄等）
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 图片标识（可放置图片的characterId、userId等）
     */
    private String tagStr;

    public String getTagStr() {
        return tagStr;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    /**
     * 是否选中
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** 是否勾选 */
    private boolean isCheck;

    /**
     * The check flag is separate from selected and is not written to the parcel, so a bean rebuilt
     * from a Parcel reports false here.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public UImageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, path, type, tagStr and tagInt, then preview and selected as one byte each
     * (1 for true, 0 for false). The Parcel constructor reads in this exact order, so adding or
     * moving a field here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeString(this.type);
        dest.writeString(this.tagStr);
        dest.writeInt(this.tagInt);
        dest.writeByte(this.preview ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected UImageBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.path = in.readString();
        this.type = in.readString();
        this.tagStr = in.readString();
        this.tagInt = in.readInt();
        // Any nonzero byte reads as true, which matches the 1/0 written by writeToParcel.
        this.preview = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so Intent extras and Bundles can rebuild single beans and bean arrays
     * through the protected constructor.
     */
    public static final Creator<UImageBean> CREATOR = new Creator<UImageBean>() {
        @Override
        public UImageBean createFromParcel(Parcel source) {
            return new UImageBean(source);
        }

        @Override
        public UImageBean[] newArray(int size) {
            return new UImageBean[size];
        }
    };
}
