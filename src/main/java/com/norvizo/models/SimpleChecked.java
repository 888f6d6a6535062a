/*
 * Implements IChecked for a filter option. The constructor fixes the id and the name, and getName
 * exposes the name. Only the checked state changes afterwards, through setChecked.
 */
package com.norvizo.models;

import com.norvizo.common.view.filter.IChecked;

/**
 * A numbered, checkable filter option.
 */
public class SimpleChecked implements IChecked {

    private int Id;
    private String Name;
    private boolean Checked;

    public SimpleChecked(int id, String name, boolean checked) {
        this.Id = id;
        this.Name = name;
        this.Checked = checked;
    }

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public boolean isChecked() {
        return Checked;
    }

    @Override
    public void setChecked(boolean checked) {
        Checked = checked;
    }
}
