/*
 * Contract for serializable collection items that expose every value, counts included, as strings.
 */
package com.norvizo.models;

import java.io.Serializable;

public interface ICollegeCollection extends Serializable {
    String getId();

    String getTitle();

    String getImgUrl();

    String getCount();

    String getVideoCost();
}
