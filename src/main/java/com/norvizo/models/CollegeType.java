/*
 * Serializable holder for one college course category: id, type name and picture, all strings and
 * null until set.
 */
package com.norvizo.models;

import java.io.Serializable;

/**
 * A college course category.
 */
public class CollegeType implements Serializable {

    private String Id;
    private String Typename;
    private String Pic;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTypename() {
        return Typename;
    }

    public void setTypename(String Typename) {
        this.Typename = Typename;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }
}
