/*
 * Serializable holder for one step of a contract schedule: what was done, when and by whom. The
 * operator sits in a static nested class that holds only a name.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * One step of a contract schedule.
 */
public class ContractScheduleData implements Serializable {

    private String Contents;
    private String OperatorTime;
    /**
     * Null until set, so reading the operator's name needs a null check first.
     */
    private OperatorBean Operator;

    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String OperatorTime) {
        this.OperatorTime = OperatorTime;
    }

    public OperatorBean getOperator() {
        return Operator;
    }

    public void setOperator(OperatorBean Operator) {
        this.Operator = Operator;
    }

    /**
     * Who did the step.
     */
    public static class OperatorBean implements Serializable {

        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
