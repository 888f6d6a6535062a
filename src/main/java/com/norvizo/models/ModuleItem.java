package com.norvizo.models;

/**
 * An entry of the home menus: name, icon resource, route to open and a count shown as a badge.
 */
public class ModuleItem {

    private String Name;
    private int Icon;
    private String Route;
    private int Number;

    public ModuleItem(String name, int icon, String route) {
        this.Name = name;
        this.Icon = icon;
        this.Route = route;
    }

    public String getName() {
        return Name;
    }

    public int getIcon() {
        return Icon;
    }

    public String getRoute() {
        return Route;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }
}
