/*
 * Serializable holder for one follow-up's text, attachments, author and publish time. Serializing
 * it also serializes the nested Member and the file list, so both must be serializable.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * A follow-up the agent wrote.
 */
public class MyFollowUp implements Serializable {

    private String DataId;
    private String Content;
    /**
     * The same list is stored and returned, with no copy; it is null until set.
     */
    private List<String> Files;
    /**
     * Null until set, so reading the author's name needs a check first.
     */
    private Member Member;
    private String PublisTime;

    public String getDataId() {
        return DataId;
    }

    public void setDataId(String DataId) {
        this.DataId = DataId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public Member getMember() {
        return Member;
    }

    public void setMember(Member Member) {
        this.Member = Member;
    }

    public String getPublisTime() {
        return PublisTime;
    }

    public void setPublisTime(String PublisTime) {
        this.PublisTime = PublisTime;
    }
}
