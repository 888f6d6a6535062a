package com.norvizo.module.map;

/**
 * A category of the surroundings map menu (name searched for, icon, whether it is chosen).
 */
public class HouseCircumMapBean {

    private String name;
    private int icon;
    private boolean selector;

    public HouseCircumMapBean(String name, int icon, boolean selector) {
        this.name = name;
        this.icon = icon;
        this.selector = selector;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
