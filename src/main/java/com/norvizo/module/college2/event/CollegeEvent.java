package com.norvizo.module.college2.event;

/**
 * EventBus event for the college screens; type 1 makes "my study" reload.
 */
public class CollegeEvent {

    private int type;

    public CollegeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
