/*
 * An item with an id, a path, a tag list and a selection flag that Android can flatten into a
 * Parcel and rebuild from one. writeToParcel and the Parcel constructor handle the four fields in
 * one fixed order, and CREATOR is how the platform calls that constructor. tagToString and getName
 * turn the tags into display text.
 */
package com.norvizo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UGallery implements Parcelable {

    private int Id;
    private String Path;
    /**
     * Starts as an empty list so a freshly built object can already call tagToString and getName.
     * setTags and the Parcel constructor replace it.
     */
    private List<String> Tags = new ArrayList<>();


    @Override
    public String toString() {
        return "UGallery{" +
                "Id=" + Id +
                ", Path='" + Path + '\'' +
                ", Tags=" + Tags +
                ", Selected=" + Selected +
                '}';
    }

    /**
     * Written to the Parcel and printed by toString together with the other fields.
     */
    private boolean Selected;

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String Path) {
        this.Path = Path;
    }


    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    public String tagToString(){
       // Removes every bracket character from the list's text form. For example, the tags "a" and
       // "b" become "[a, b]" and then "a, b"; a bracket inside a tag is removed too.
       return Tags.toString().replace("[","").replace("]","");
    }

    // First tag with spaces removed, or "其他" when there is none
    public String getName() {
        String name = "其他";
        if(Tags!=null&&Tags.size()>0){
            // Only the first tag is considered. replaceAll treats " " as a pattern matching just
            // the space character, so " A B " gives "AB", while a tag of only spaces gives "" and
            // keeps the fallback.
            String nameZones = Tags.get(0).replaceAll(" ", "");
            if(nameZones.length()!=0){
                name = nameZones;
            }
        }
        return name;
    }

    public UGallery() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order Id, Path, Tags, Selected must match the read order in the Parcel constructor
     * below. Changing one without the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Path);
        dest.writeStringList(this.Tags);
        // Parcel has no boolean write here, so the flag is stored as byte 1 or 0 and read back as
        // "non-zero means true".
        dest.writeByte(this.Selected ? (byte) 1 : (byte) 0);
    }

    protected UGallery(Parcel in) {
        this.Id = in.readInt();
        this.Path = in.readString();
        // Rebuilds Tags as a new ArrayList read from the Parcel.
        this.Tags = in.createStringArrayList();
        this.Selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UGallery> CREATOR = new Parcelable.Creator<UGallery>() {
        @Override
        public UGallery createFromParcel(Parcel source) {
            return new UGallery(source);
        }

        @Override
        public UGallery[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the platform to fill.
            return new UGallery[size];
        }
    };
}
