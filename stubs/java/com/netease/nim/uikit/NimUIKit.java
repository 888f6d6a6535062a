// Stand-in for the NetEase NIM UIKit (a source module, not served by any registry): keeps the
// logged-in IM account for the UI kit, and the listener its message's contact menu calls.
package com.netease.nim.uikit;

import com.netease.nim.uikit.contact.ContactMenuClickListener;

public final class NimUIKit {
    private static String account;
    private static ContactMenuClickListener contactMenuClickListener;

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }

    public static void setContactMenuClickListener(ContactMenuClickListener listener) {
        contactMenuClickListener = listener;
    }

    public static ContactMenuClickListener getContactMenuClickListener() {
        return contactMenuClickListener;
    }
}
