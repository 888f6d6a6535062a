/*
 * Serializable holder for one complaint: its id, type, content, issue text, status, creation time
 * and house id, plus a nested CAgentBean with the agent's name and picture. Status, type and time
 * are plain strings with no validation here. CAgentBean is a static nested Serializable class, so
 * the complaint and its agent serialize together.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A complaint about a house.
 */
public class Complaint implements Serializable {

    /**
     * The fields keep the C prefix and the getters follow it, so CIsSue is read with getCIsSue.
     */
    private String CId;
    private String CType;
    private String CContent;
    private String CIsSue;
    private String CStatus;
    private String CCreateTime;
    /**
     * Null until set, so read the agent's name or picture only after a null check.
     */
    private CAgentBean CAgent;
    /**
     * HouseId has no C prefix, unlike the other complaint fields.
     */
    private String HouseId;

    public String getCId() {
        return CId;
    }

    public void setCId(String CId) {
        this.CId = CId;
    }

    public String getCType() {
        return CType;
    }

    public void setCType(String CType) {
        this.CType = CType;
    }

    public String getCContent() {
        return CContent;
    }

    public void setCContent(String CContent) {
        this.CContent = CContent;
    }

    public String getCIsSue() {
        return CIsSue;
    }

    public void setCIsSue(String CIsSue) {
        this.CIsSue = CIsSue;
    }

    public String getCStatus() {
        return CStatus;
    }

    public void setCStatus(String CStatus) {
        this.CStatus = CStatus;
    }

    public String getCCreateTime() {
        return CCreateTime;
    }

    public void setCCreateTime(String CCreateTime) {
        this.CCreateTime = CCreateTime;
    }

    public CAgentBean getCAgent() {
        return CAgent;
    }

    public void setCAgent(CAgentBean CAgent) {
        this.CAgent = CAgent;
    }

    public String getHouseId() {
        return HouseId;
    }

    public void setHouseId(String HouseId) {
        this.HouseId = HouseId;
    }

    /**
     * The agent the complaint is about.
     */
    public static class CAgentBean implements Serializable {

        /**
         * Name and Picture are both strings, null until set.
         */
        private String Name;
        private String Picture;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPicture() {
            return Picture;
        }

        public void setPicture(String Picture) {
            this.Picture = Picture;
        }
    }
}
