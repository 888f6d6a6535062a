/*
 * Carries a catalog together with the group and child position of the lesson to play. The fields
 * are set once in the constructor and have getters only.
 */
package com.norvizo.models;

import java.util.List;

/**
 * EventBus event: play the lesson at groupPosition/childPosition of the catalog.
 */
public class VideoEvent {

    private List<CatalogGroup> catalogGroups;
    private int groupPosition;
    private int childPosition;

    /**
     * The positions are not range-checked here; a receiver must index within catalogGroups.
     */
    public VideoEvent(List<CatalogGroup> catalogGroups, int groupPosition, int childPosition) {
        this.catalogGroups = catalogGroups;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public List<CatalogGroup> getCatalogGroups() {
        return catalogGroups;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
