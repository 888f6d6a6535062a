package com.norvizo.models;

import java.io.Serializable;

/**
 * The store an agent is bound to; Serializable because StoreData is kept in KVCache.
 */
public class Store implements Serializable {

    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
