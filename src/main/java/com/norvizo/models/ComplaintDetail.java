/*
 * Serializable holder for a complaint's detail: the approver, the issue texts, the content and the
 * creation time.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a complaint.
 */
public class ComplaintDetail implements Serializable {

    /**
     * Null until set, which is a different case from an approver whose Name is empty.
     */
    private ApproverBean Approver;
    /**
     * A list of strings rather than the single CIsSue string of Complaint, and null until set.
     */
    private List<String> Issue;
    private String Content;
    private String CreateTime;

    public ApproverBean getApprover() {
        return Approver;
    }

    public void setApprover(ApproverBean Approver) {
        this.Approver = Approver;
    }

    public List<String> getIssue() {
        return Issue;
    }

    public void setIssue(List<String> Issue) {
        this.Issue = Issue;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Who handled the complaint; an empty name means not handled yet.
     */
    public static class ApproverBean implements Serializable {

        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
