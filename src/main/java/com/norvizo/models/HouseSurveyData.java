/*
 * Holds a house's current survey status together with a list of past surveys. Each history entry
 * keeps its own status, remarks and time strings, its picture lists, and three people: the one who
 * entered it, the agent with the agent's store, and the reviewer. Every nested level is a separate
 * Serializable static class, so the record serializes as one tree when the lists set on it are
 * serializable. Nothing here checks, sorts or parses the data.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * The survey (实勘) record of a house with its history.
 */
public class HouseSurveyData implements Serializable {

    /**
     * This overall status is separate from the Status of each history entry; nothing here keeps
     * the two in step.
     */
    private String Status;
    /**
     * Stored and returned as the same list reference, with no copy. It is null until set, and its
     * order is whatever order the setter was given.
     */
    private List<HouseProspectHistoryBean> HouseProspectHistory;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public List<HouseProspectHistoryBean> getHouseProspectHistory() {
        return HouseProspectHistory;
    }

    public void setHouseProspectHistory(List<HouseProspectHistoryBean> HouseProspectHistory) {
        this.HouseProspectHistory = HouseProspectHistory;
    }

    /**
     * One survey: its pictures, who did it and how it was reviewed.
     */
    public static class HouseProspectHistoryBean implements Serializable {

        private String Status;
        private String Remark;
        /**
         * Stored as text like the other times; nothing in this class compares or formats them.
         */
        private String ProspectTime;
        /**
         * The approval time and remark are plain strings that are null until set, so an entry with
         * no review data simply leaves them null.
         */
        private String ApprovalTime;
        private String ApprovalRemark;
        private String CreateTime;
        /**
         * Plain path strings, unlike Others, whose entries each carry a path and a type.
         */
        private List<String> Files;
        /**
         * Null until set; the getter returns this same list.
         */
        private List<OthersBeanX> Others;
        /**
         * Operator, Agent and ApprovalAUser are each null until set, so readers should check each
         * one before reading its fields.
         */
        private OperatorBean Operator;
        private AgentBean Agent;
        private ApprovalAUserBean ApprovalAUser;

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getProspectTime() {
            return ProspectTime;
        }

        public void setProspectTime(String ProspectTime) {
            this.ProspectTime = ProspectTime;
        }

        public String getApprovalTime() {
            return ApprovalTime;
        }

        public void setApprovalTime(String ApprovalTime) {
            this.ApprovalTime = ApprovalTime;
        }

        public String getApprovalRemark() {
            return ApprovalRemark;
        }

        public void setApprovalRemark(String ApprovalRemark) {
            this.ApprovalRemark = ApprovalRemark;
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

        public List<OthersBeanX> getOthers() {
            return Others;
        }

        public void setOthers(List<OthersBeanX> Others) {
            this.Others = Others;
        }

        public OperatorBean getOperator() {
            return Operator;
        }

        public void setOperator(OperatorBean Operator) {
            this.Operator = Operator;
        }

        public AgentBean getAgent() {
            return Agent;
        }

        public void setAgent(AgentBean Agent) {
            this.Agent = Agent;
        }

        public ApprovalAUserBean getApprovalAUser() {
            return ApprovalAUser;
        }

        public void setApprovalAUser(ApprovalAUserBean ApprovalAUser) {
            this.ApprovalAUser = ApprovalAUser;
        }

        /**
         * Another picture of a survey; Type tells its kind ("0", "1").
         */
        public static class OthersBeanX implements Serializable {

            private String Path;
            /**
             * Type is text, not a number, so checks against kinds such as "0" and "1" must compare
             * strings.
             */
            private String Type;

            public String getPath() {
                return Path;
            }

            public void setPath(String Path) {
                this.Path = Path;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }

        /**
         * Who entered the survey.
         */
        public static class OperatorBean implements Serializable {

            /**
             * This field is FullName, while AgentBean calls its field Name. Code that reads the
             * people of one entry must use the right getter for each.
             */
            private String FullName;
            private String Phone;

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
        }

        /**
         * The agent the survey belongs to.
         */
        public static class AgentBean implements Serializable {

            private String Name;
            private String Phone;
            /**
             * The store sits under the agent, so reaching its name takes two null checks: first
             * Agent, then Store.
             */
            private StoreBean Store;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public StoreBean getStore() {
                return Store;
            }

            public void setStore(StoreBean Store) {
                this.Store = Store;
            }

            /**
             * The store of the agent.
             */
            public static class StoreBean implements Serializable {

                private String Name;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }
            }
        }

        /**
         * Who reviewed the survey.
         */
        public static class ApprovalAUserBean implements Serializable {

            /**
             * Same shape as OperatorBean but a distinct type, so a reviewer object cannot be
             * passed where an operator is expected.
             */
            private String FullName;
            private String Phone;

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
        }
    }
}
