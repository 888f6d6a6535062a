/*
 * Collects estate, building, unit and room-number text for a request, and turns it into a
 * key-value map with toParams.
 */
package com.norvizo.models;

import java.util.HashMap;
import java.util.Map;

/**
 * 存在可用的楼盘借口 请求对象
 */
public class ReqHouseIdAndStatus {
    private String EstateName;
    private String Buliding;
    private String Unit;
    private String RoomNumber;

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public String getBuliding() {
        return Buliding;
    }

    public void setBuliding(String buliding) {
        Buliding = buliding;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getRoomNumber() {
        return RoomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        RoomNumber = roomNumber;
    }

    /**
     * Builds a new HashMap on each call, so changes to the returned map do not touch this object.
     * All four keys are always present. An unset field is stored as a null value, which HashMap
     * allows. Key strings match the field names, including Buliding.
     */
    public Map<String, Object> toParams(){
        Map<String, Object> params = new HashMap<>();
        params.put("EstateName", getEstateName());
        params.put("Buliding", getBuliding());
        params.put("Unit", getUnit());
        params.put("RoomNumber", getRoomNumber());
        return params;
    }
}
