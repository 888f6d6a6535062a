/*
 * Holds one titled group of name/value statistics plus a client-side icon. The group and its
 * nested item type are both Serializable, so a whole group, list included, can be serialized
 * together as long as the list set on it is serializable too.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the agent statistics.
 */
public class DataStatistic implements Serializable {

    private String Title;
    /**
     * Client-side only: the icon chosen for the title.
     */
    private int Icon;
    /**
     * The getter hands out this same list, so changes a caller makes to it show up in the group;
     * it stays null until set.
     */
    private List<ItemsBean> Items;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getIcon() {
        return Icon;
    }

    public void setIcon(int Icon) {
        this.Icon = Icon;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * One statistic of a group.
     */
    public static class ItemsBean implements Serializable {

        /**
         * Both name and value are kept as text, so a number arrives here as a string and is not
         * parsed.
         */
        private String Name;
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
}
