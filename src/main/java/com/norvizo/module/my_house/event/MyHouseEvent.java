package com.norvizo.module.my_house.event;

/**
 * EventBus event: a house of the agent got a follow-up (houseType 1 sale, 2 rent).
 */
public class MyHouseEvent {

    private int houseType;
    private String houseId;

    public MyHouseEvent(int houseType, String houseId) {
        this.houseType = houseType;
        this.houseId = houseId;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getHouseId() {
        return houseId;
    }
}
