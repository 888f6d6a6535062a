/*
 * Serializable holder for a video chapter: its id, its name and the list of lessons in Sub. Each
 * lesson is a Catalog with its own id, name, page id, url, cost text, Whenlong value and Free
 * flag. Catalog is a static nested class, so a lesson holds no reference to its chapter and can be
 * passed on alone.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * A chapter of a college video with its lessons (Sub).
 */
public class CatalogGroup implements Serializable {

    private String Chapterid;
    private String Chaptername;
    /**
     * Null until set, so code that walks the lessons has to handle a null list.
     */
    private List<Catalog> Sub;

    public String getChapterid() {
        return Chapterid;
    }

    public void setChapterid(String Chapterid) {
        this.Chapterid = Chapterid;
    }

    public String getChaptername() {
        return Chaptername;
    }

    public void setChaptername(String Chaptername) {
        this.Chaptername = Chaptername;
    }

    public List<Catalog> getSub() {
        return Sub;
    }

    public void setSub(List<Catalog> Sub) {
        this.Sub = Sub;
    }

    /**
     * One lesson of a chapter.
     */
    public static class Catalog implements Serializable {

        /**
         * Id, Pageid and Url are plain strings with no checks here.
         */
        private String Id;
        private String Chaptername;
        private String Pageid;
        private String Url;
        /**
         * Videocost and Whenlong are kept as strings, so any arithmetic on them needs parsing by
         * the caller.
         */
        private String Videocost;
        private String Whenlong;
        /**
         * Primitive, so a lesson counts as not free unless set to true.
         */
        private boolean Free;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getChaptername() {
            return Chaptername;
        }

        public void setChaptername(String Chaptername) {
            this.Chaptername = Chaptername;
        }

        public String getPageid() {
            return Pageid;
        }

        public void setPageid(String Pageid) {
            this.Pageid = Pageid;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getVideocost() {
            return Videocost;
        }

        public void setVideocost(String Videocost) {
            this.Videocost = Videocost;
        }

        public String getWhenlong() {
            return Whenlong;
        }

        public void setWhenlong(String Whenlong) {
            this.Whenlong = Whenlong;
        }

        public boolean isFree() {
            return Free;
        }

        public void setFree(boolean Free) {
            this.Free = Free;
        }
    }
}
