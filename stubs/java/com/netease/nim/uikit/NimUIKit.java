// Stand-in for the NetEase NIM UIKit (a source module, not served by any registry): keeps the
// logged-in IM account for the UI kit.
package com.netease.nim.uikit;

public final class NimUIKit {
    private static String account;

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }
}
