package com.netease.nim.common.cache;

/**
 * The account now logged in to IM (优信); an empty string after logout.
 */
public class NIMCache {

    private static String account;

    public static void setAccount(String account) {
        NIMCache.account = account;
    }

    public static String getAccount() {
        return account;
    }
}
