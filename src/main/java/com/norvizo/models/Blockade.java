/*
 * A blockade record with its agent, approval user and operator, where most getters return a
 * labeled line ready for display rather than the raw field. Each labeled getter gives the bare
 * label when its field is null or empty, and otherwise the label, two spaces and the value. Time
 * fields are first passed through TimeUtils.getTime. The three nested beans build their own
 * labeled name-and-phone lines with String.format.
 */
package com.norvizo.models;

import android.text.TextUtils;

import cn.ixmeren.common.util.TimeUtils;

import java.util.List;

public class Blockade {

    private AgentBean Agent;
    private String Status;
    private String ShowStatus;
    private String Remark;
    private ApprovalAUserBean ApprovalAUser;
    private String ApprovalTime;
    private String ApprovalRemark;
    private String BlockadeTime;
    private String CreateTime;
    private OperatorBeanX Operator;
    private List<String> Files;

    /**
     * Built from Status. For example, Status X gives the status label, two spaces and X, and a
     * null Status gives the label alone.
     */
    public String getShowStatus() {

        return  TextUtils.isEmpty(Status) ? "状        态:":"状        态:  "+Status;
    }

    public AgentBean getAgent() {
        return Agent;
    }

    public void setAgent(AgentBean Agent) {
        this.Agent = Agent;
    }

    /**
     * Returns the raw value, while getShowStatus wraps the same field in its label.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * No getter returns the raw remark; callers always get the labeled line.
     */
    public String getRemark() {
        return TextUtils.isEmpty(Remark) ? "备        注:":"备        注:  "+Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public ApprovalAUserBean getApprovalAUser() {
        return ApprovalAUser;
    }

    public void setApprovalAUser(ApprovalAUserBean ApprovalAUser) {
        this.ApprovalAUser = ApprovalAUser;
    }

    /**
     * A null or empty time gives only the label, so TimeUtils.getTime is called only with a
     * non-empty value.
     */
    public String getApprovalTime() {
        return TextUtils.isEmpty(ApprovalTime) ? "审核时间:":"审核时间:  "+ TimeUtils.getTime(ApprovalTime);
    }

    public void setApprovalTime(String ApprovalTime) {
        this.ApprovalTime = ApprovalTime;
    }

    /**
     * Follows the same empty rule as getRemark, with the approval-remark label.
     */
    public String getApprovalRemark() {

        return TextUtils.isEmpty(ApprovalRemark) ? "审核备注:":"审核备注:  "+ApprovalRemark;
    }

    public void setApprovalRemark(String ApprovalRemark) {
        this.ApprovalRemark = ApprovalRemark;
    }

    /**
     * Formats like getApprovalTime, but with the date label.
     */
    public String getBlockadeTime() {
        return TextUtils.isEmpty(BlockadeTime) ? "日        期:":"日        期:  "+TimeUtils.getTime(BlockadeTime);
    }

    public void setBlockadeTime(String BlockadeTime) {
        this.BlockadeTime = BlockadeTime;
    }

    /**
     * Returned raw, unlike the other time fields, which are formatted and labeled.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public OperatorBeanX getOperator() {
        return Operator;
    }

    public void setOperator(OperatorBeanX Operator) {
        this.Operator = Operator;
    }

    /**
     * Can be null when the data never set it, since no default list is created.
     */
    public List<String> getFiles() {
        return Files;
    }

    public void setFiles(List<String> Files) {
        this.Files = Files;
    }

    public static class AgentBean {

        private int Id;
        private String Name;
        private boolean IsMan;
        private String Phone;
        private String Picture;
        private String AgentName;
        /**
         * Rebuilds the line on every call and stores it in AgentName, so that field holds only the
         * result of the last call.
         */
        public String getAgentName() {
            // Example: name A and phone 123 give the owner label, two spaces and A(123). A null
            // name or phone prints as null.
            AgentName = String.format("归  属  人:  %s(%s)",getName(),getPhone());
            return AgentName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }
    }

    public static class ApprovalAUserBean {

        private int Id;
        private String FullName;
        private String Phone;
        private String Picture;
        private boolean IsMan;
        private String Post;

        private String ApprovalaName;
        /**
         * Uses FullName and phone, and also refreshes the stored field on each call.
         */
        public String getApprovalaName() {
            ApprovalaName = String.format("审  核  人:  %s(%s)",getFullName(),getPhone());
            return ApprovalaName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public String getPost() {
            return Post;
        }

        public void setPost(String Post) {
            this.Post = Post;
        }
    }

    /**
     * Operator bean: its name and phone fill the third labeled line, alongside group data and a
     * raw operation time.
     */
    public static class OperatorBeanX {

        private int Id;
        private String Name;
        private String FullName;
        private boolean IsMan;
        private int GroupId;
        private String GroupName;
        private String Phone;
        private String OperationName;
        private String OperationTime;

        /**
         * Uses Name rather than FullName, unlike the approval user's line. The stored field is
         * overwritten on each call.
         */
        public String getOperationName() {
            OperationName = String.format("申  请  人:  %s(%s)",getName(),getPhone());
            return OperationName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        /**
         * A plain getter; unlike OperationName, this value is not derived.
         */
        public String getOperationTime() {
            return OperationTime;
        }

        public void setOperationTime(String OperationTime) {
            this.OperationTime = OperationTime;
        }


        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public boolean isIsMan() {
            return IsMan;
        }

        public void setIsMan(boolean IsMan) {
            this.IsMan = IsMan;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int GroupId) {
            this.GroupId = GroupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }
    }
}
