/*
 * Holds one feedback as text with attached file strings and a list of comments, each comment
 * carrying its own author object. All three levels are Serializable, so the whole tree can pass
 * through Java serialization, provided the lists set on it are serializable too.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * A feedback the agent sent, with its comments.
 */
public class Feedback implements Serializable {

    private String Id;
    private String Contents;
    /**
     * The creation time stays a raw string; nothing here parses or formats it.
     */
    private String CreateTime;
    /**
     * Both lists are stored and returned by reference, with no copy or null check. Callers should
     * expect null when the data had none, and they do not get a private copy.
     */
    private List<String> Files;
    private List<CommentsBean> Comments;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public List<CommentsBean> getComments() {
        return Comments;
    }

    public void setComments(List<CommentsBean> Comments) {
        this.Comments = Comments;
    }

    /**
     * A comment on a feedback.
     */
    public static class CommentsBean implements Serializable {

        private String Contents;
        private MemberBean Member;

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public MemberBean getMember() {
            return Member;
        }

        public void setMember(MemberBean Member) {
            this.Member = Member;
        }

        /**
         * Who wrote the comment.
         */
        public static class MemberBean implements Serializable {

            private String Name;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
