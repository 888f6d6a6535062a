/*
 * Sends Umeng analytics events about contacting a house owner. Each event starts from a shared map
 * holding the current city and agent, taken from UCache, and adds the house type, id and estate to
 * it. Every event is sent with a value of 0.
 */
package com.norvizo.common;

import android.content.Context;

import com.norvizo.cache.UCache;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobclickEventHelper {

    /**
     * Reads the city and user from the cache on every call, so a null city or user makes this
     * throw; the id is concatenated with an empty string to store it as text.
     */
    private static Map<String,String> getBaseMap(){
        Map<String,String> map = new HashMap<>();

        map.put("City", UCache.get().getCity().getName());

        map.put("AgentId",  ""+UCache.get().getUser().getId());
        map.put("AgentName",  UCache.get().getUser().getName());
        map.put("AgentPhone",  UCache.get().getUser().getPhone());

        return map;
    }

    public static void forwardOwner(Context context,int houseType,String houseId,String estate){

        Map<String,String> map = getBaseMap();
        // A houseType of 1 maps to the sale label; any other value, such as 0 or 2, maps to the
        // rent label.
        map.put("HouseType", houseType == 1 ? "售" : "租");
        map.put("HouseId", houseId);
        map.put("Estate", estate);

        MobclickAgent.onEventValue(context, "ForwardOwnerValue", map, 0);
    }

    public static void dialOwnerBefore(Context context,int houseType,String houseId,String estate){

        Map<String,String> map = getBaseMap();
        map.put("HouseType", houseType == 1 ? "售" : "租");
        map.put("HouseId", houseId);
        map.put("Estate", estate);

        MobclickAgent.onEventValue(context, "DialOwnerBeforeValue", map, 0);
    }

    public static void dialOwner(Context context,int houseType,String houseId,String estate,boolean isSafety){

        Map<String,String> map = getBaseMap();
        map.put("HouseType", houseType == 1 ? "售" : "租");
        map.put("HouseId", houseId);
        map.put("Estate", estate);
        // Only the dial event carries the Safety flag, which is stored as a yes or no label.
        map.put("Safety", isSafety ? "是" : "否");

        MobclickAgent.onEventValue(context, "DialOwnerValue", map, 0);
    }

}
