/*
 * Serializable tree for the college home page: Ad holds AdBean banners, Data holds DataBean
 * groups, and each group holds its CourseBean entries in Course. Every level is a static nested
 * Serializable class, so one banner or course can be serialized without its parent, or the whole
 * page as one object. No serialVersionUID is declared at any level, so Java derives one from each
 * class's shape, and changing fields stops older serialized instances from being read.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * The college home page: banner ads and course groups.
 */
public class CollegeHomeData implements Serializable {

    /**
     * Both lists are null until set, so readers must check for null before iterating.
     */
    private List<AdBean> Ad;
    private List<DataBean> Data;

    public List<AdBean> getAd() {
        return Ad;
    }

    public void setAd(List<AdBean> Ad) {
        this.Ad = Ad;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * A banner ad; Serializable because it is passed as the "bean" route extra.
     */
    public static class AdBean implements Serializable {

        private String Id;
        private String Title;
        private String Pic;
        /**
         * Cost is kept as text, as it is in CourseBean.
         */
        private String Videocost;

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

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public String getVideocost() {
            return Videocost;
        }

        public void setVideocost(String Videocost) {
            this.Videocost = Videocost;
        }
    }

    /**
     * A group of courses.
     */
    public static class DataBean implements Serializable {

        private String Name;
        /**
         * Type is a plain string that nothing here interprets.
         */
        private String Type;
        /**
         * Null until set, like the lists on the outer class.
         */
        private List<CourseBean> Course;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public List<CourseBean> getCourse() {
            return Course;
        }

        public void setCourse(List<CourseBean> Course) {
            this.Course = Course;
        }

        /**
         * A course; Serializable because it is passed as the "bean" route extra.
         */
        public static class CourseBean implements Serializable {

            /**
             * Course entries carry Videoid where banners carry Id.
             */
            private String Videoid;
            private String Title;
            private String Pic;
            /**
             * Readcount is text, not a number, so sorting or summing needs parsing first.
             */
            private String Readcount;
            private String Videocost;

            public String getVideoid() {
                return Videoid;
            }

            public void setVideoid(String Videoid) {
                this.Videoid = Videoid;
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

            public String getVideocost() {
                return Videocost;
            }

            public void setVideocost(String Videocost) {
                this.Videocost = Videocost;
            }
        }
    }
}
