/*
 * Holds an owner's name, phones, gender flag and remark as an observable data-binding model. Each
 * setter stores its value and then calls notifyPropertyChanged, so views bound to that @Bindable
 * getter refresh. The class is also Serializable, so it can go through Java serialization.
 */
package com.norvizo.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class Owner extends BaseObservable implements Serializable {
    /**
     * Text fields start as empty strings and IsMan as true, so bound views show blanks rather than
     * null on a new Owner.
     */
    private String Name = "";
    private String Phone = "";
    private String OptionalPhone = "";
    private boolean IsMan = true;
    private String Remark = "";

    public Owner() {
    }

    /**
     * Assigns fields directly without notifying, which suits building an object before any view
     * observes it.
     */
    public Owner(String name, String phone, String optionalPhone, boolean isMan, String remark) {
        Name = name;
        Phone = phone;
        OptionalPhone = optionalPhone;
        IsMan = isMan;
        Remark = remark;
    }
    @Bindable
    public String getName() {
        return Name;
    }

    // The numbers passed to notifyPropertyChanged are the generated data-binding ids of the properties.
    public void setName(String name) {
        Name = name;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
        notifyPropertyChanged(59);

    }

    @Bindable
    public String getOptionalPhone() {
        return OptionalPhone;
    }

    public void setOptionalPhone(String optionalPhone) {
        OptionalPhone = optionalPhone;
        notifyPropertyChanged(52);

    }

    @Bindable
    public boolean isMan() {
        return IsMan;
    }

    public void setMan(boolean man) {
        IsMan = man;
        notifyPropertyChanged(44);

    }

    @Bindable
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
        notifyPropertyChanged(65);
    }
}
