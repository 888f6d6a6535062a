package com.norvizo.module.collection_house.event;

/**
 * EventBus event: the favourites of one kind changed (1 sale, 2 rent, 3 new house).
 */
public class CollectionEvent {

    private int type;

    public CollectionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
