/*
 * Serializable record of one in-house loan product: an id and a set of descriptive text fields.
 * Each field is stored as a string by its setter and returned unchanged by its getter, with no
 * parsing, defaults or checks.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * An in-house loan product.
 */
public class InsideLoanListData implements Serializable {

    private String Id;
    /**
     * Type and Kind are two separate text fields, and nothing here limits which values they may
     * take.
     */
    private String Type;
    private String Kind;
    private String Introduction;
    /**
     * Condition and Material are free text and stay null when unset.
     */
    private String Condition;
    private String Material;
    private String Other;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getKind() {
        return Kind;
    }

    public void setKind(String Kind) {
        this.Kind = Kind;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getCondition() {
        return Condition;
    }

    public void setCondition(String Condition) {
        this.Condition = Condition;
    }

    public String getMaterial() {
        return Material;
    }

    public void setMaterial(String Material) {
        this.Material = Material;
    }

    public String getOther() {
        return Other;
    }

    public void setOther(String Other) {
        this.Other = Other;
    }
}
