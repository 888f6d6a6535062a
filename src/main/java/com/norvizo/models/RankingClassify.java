/*
 * Holds one ranking category's Name, Pic and Url as strings behind plain getters and setters, with
 * no checks; Serializable so an instance can be passed or stored whole.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A ranking category from Rank/RankCategory.js.
 */
public class RankingClassify implements Serializable {

    private String Name;
    private String Pic;
    private String Url;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
