/*
 * Serializable holder for one course in a college list: id, cost text, title, picture and read
 * count. TypeBean is a static nested class with no link to the outer course, and it separately
 * carries a type name with a picture and an Icon name.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A course in a college list.
 */
public class CollegeListData implements Serializable {

    /**
     * All five course fields are strings, including Videocost and Readcount.
     */
    private String Id;
    private String Videocost;
    private String Title;
    private String Pic;
    private String Readcount;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getVideocost() {
        return Videocost;
    }

    public void setVideocost(String Videocost) {
        this.Videocost = Videocost;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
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

    /**
     * A course type shown above the list.
     */
    public static class TypeBean implements Serializable {

        private String Typename;
        private String Pic;
        /**
         * Name of a bundled mipmap to show instead of Pic.
         */
        private String Icon;

        /**
         * TypeBean has no id field, only the name and the two image sources.
         */
        public String getTypename() {
            return Typename;
        }

        public void setTypename(String Typename) {
            this.Typename = Typename;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }
    }
}
