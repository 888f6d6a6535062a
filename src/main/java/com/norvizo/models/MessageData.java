/*
 * Holds one message: its text fields, a sender, a list of name/value extras and a list of
 * recipients. The outer class and all three nested types are Serializable, so the message and its
 * lists serialize as one tree, provided the lists set on it are serializable. Getters hand back
 * the stored objects without copying them.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * A message; Tile is the title as the backend names it.
 */
public class MessageData implements Serializable {

    private String Id;
    private String Tile;
    private String Content;
    private String Description;
    /**
     * Raw text; nothing here parses it or orders messages by it.
     */
    private String CreatedTime;
    private String Picture;
    /**
     * Null until set, so showing the sender's name needs a null check first.
     */
    private SendByBean SendBy;
    /**
     * Extras are looked up by Name, but nothing here keeps names unique. A list may hold the same
     * name twice, and a reader must choose which entry wins.
     */
    private List<ExtraBean> Extra;
    /**
     * Stored and returned as the same list, so any change a caller makes to it is seen by every
     * holder of this message.
     */
    private List<TargetsBean> Targets;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTile() {
        return Tile;
    }

    public void setTile(String Tile) {
        this.Tile = Tile;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public SendByBean getSendBy() {
        return SendBy;
    }

    public void setSendBy(SendByBean SendBy) {
        this.SendBy = SendBy;
    }

    public List<ExtraBean> getExtra() {
        return Extra;
    }

    public void setExtra(List<ExtraBean> Extra) {
        this.Extra = Extra;
    }

    public List<TargetsBean> getTargets() {
        return Targets;
    }

    public void setTargets(List<TargetsBean> Targets) {
        this.Targets = Targets;
    }

    /**
     * The sender.
     */
    public static class SendByBean implements Serializable {

        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    /**
     * A name/value extra of a message (Id, houseId, Route).
     */
    public static class ExtraBean implements Serializable {

        private String Name;
        /**
         * Value is always text, even when it holds an id, so callers convert it themselves.
         */
        private String Value;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }

    /**
     * A recipient; Serializable because the list is passed as the "targets" extra.
     */
    public static class TargetsBean implements Serializable {

        private String Name;
        private String Phone;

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
    }
}
