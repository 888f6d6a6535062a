/*
 * Bundles six lists of option strings (house types, decorations, estate categories, payments,
 * sources and tags) with a Local flag; all members are plain getters and setters. Being
 * Serializable lets the whole object be written out, but that only works while each stored List is
 * itself serializable.
 */
package com.norvizo.models;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionaries from dictionary.js; Serializable because it is kept in KVCache.
 */
public class UDictionary implements Serializable {

    /**
     * Each setter stores the list it is given, so a list that was never set stays null and callers
     * should check for that before iterating.
     */
    private List<String> HouseType;
    private List<String> Decoration;
    private List<String> EstateCategory;
    private List<String> Payment;
    private List<String> Source;
    private List<String> Tags;
    /**
     * Client-side only: true when this copy was read from the disk cache.
     */
    private boolean Local;

    public List<String> getHouseType() {
        return HouseType;
    }

    public void setHouseType(List<String> HouseType) {
        this.HouseType = HouseType;
    }

    public List<String> getDecoration() {
        return Decoration;
    }

    public void setDecoration(List<String> Decoration) {
        this.Decoration = Decoration;
    }

    public List<String> getEstateCategory() {
        return EstateCategory;
    }

    public void setEstateCategory(List<String> EstateCategory) {
        this.EstateCategory = EstateCategory;
    }

    public List<String> getPayment() {
        return Payment;
    }

    public void setPayment(List<String> Payment) {
        this.Payment = Payment;
    }

    public List<String> getSource() {
        return Source;
    }

    public void setSource(List<String> Source) {
        this.Source = Source;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    /**
     * Defaults to false, so a copy that was fetched fresh needs no setLocal call.
     */
    public boolean isLocal() {
        return Local;
    }

    public void setLocal(boolean Local) {
        this.Local = Local;
    }
}
