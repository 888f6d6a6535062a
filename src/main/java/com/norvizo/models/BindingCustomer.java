/*
 * Plain Serializable holder for one bound customer's name, phone, sex flag and creation time, each
 * stored exactly as set.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A customer bound to the agent.
 */
public class BindingCustomer implements Serializable {

    private String Name;
    private String Phone;
    /**
     * IsMan is a primitive, so it reads false when never set, and its getter keeps the isIsMan
     * name.
     */
    private boolean IsMan;
    private String CreatedTime;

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

    public boolean isIsMan() {
        return IsMan;
    }

    public void setIsMan(boolean IsMan) {
        this.IsMan = IsMan;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }
}
