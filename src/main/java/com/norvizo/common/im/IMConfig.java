/*
 * Builds lowercase IM account ids from a client prefix, the cached city's table and a user
 * account, and derives the IM password from the cached user's phone. It also keeps the IM token in
 * KVCache under one key. Both builders read UCache, so a city, and for the password a user, must
 * already be cached.
 */
package com.norvizo.common.im;

import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.util.Utils;

import com.norvizo.cache.UCache;
import com.norvizo.common.others.HostManager;
import com.norvizo.models.City;

public class IMConfig {

    /** 经纪客户端，人伙伴端，管理者端 */
    public enum IMClient  {

        Agent("A"),
        ERP("U"),
        Manager("M");

        public String value;
        IMClient(String value) {
            this.value = value;
        }
    }

    public final static String KEY_IM_TOKEN = "KEY_IM_TOKEN";

    public static String buildIMAccount(String userAccount) {
        return buildIMAccount(IMClient.Agent, userAccount);
    }

    public static String buildIMPassword() {
        String userPhone = UCache.get().getUser().getPhone();
        String imAccid = IMConfig.buildIMAccount(userPhone);
        // The password is the MD5 hash of the reversed agent account, so the same phone and city
        // always give the same password.
        String reverseAccid = new StringBuffer(imAccid).reverse().toString();
        reverseAccid = Utils.MD5(reverseAccid).toLowerCase();
        return reverseAccid;
    }


    public static String buildIMAccount(IMClient client, String userAccount) {
        City city = UCache.get().getCity();
        String account;
        if (HostManager.get().isPrivateDebug()) {
            account = "LDebug" + client.value + city.getTable() + userAccount;
        } else {
            // Example: Agent, table "t" and account "138" give "At138", lowercased to "at138".
            account = client.value + city.getTable() + userAccount;
        }
        return account.toLowerCase();
    }

    public static String getAgentIMAccount(String userAccount) {
       return buildIMAccount(IMClient.Agent, userAccount);
    }


    public static String getAgentIMToken() {
        // Returns null when no token has been stored.
        return KVCache.getString(KEY_IM_TOKEN, null);
    }

    public static void setAgentIMToken(String token) {
        KVCache.putString(KEY_IM_TOKEN, token).commit();
    }

    public static void removeAgentIMToken() {
        KVCache.remove(KEY_IM_TOKEN).commit();
    }

}
