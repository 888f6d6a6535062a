/*
 * Holds one notice as plain fields: an int Id, title, Context, creation time and status as
 * strings, and a Read flag. Each member is a bare getter or setter with no checks. Being
 * Serializable lets an instance be stored or passed whole.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A notice (公告).
 */
public class Notice implements Serializable {

    private int Id;
    private String Title;
    private String Context;
    /**
     * Kept as the raw string it was set with; nothing here parses or formats it.
     */
    private String CreateTime;
    private String Status;
    /**
     * Client-side only: set from the browse marks.
     */
    private boolean Read;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContext() {
        return Context;
    }

    public void setContext(String Context) {
        this.Context = Context;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public boolean isRead() {
        return Read;
    }

    public void setRead(boolean Read) {
        this.Read = Read;
    }
}
