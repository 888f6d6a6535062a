// Stand-in for the NetEase NIM UIKit (not served by any registry): callback for a contact menu click
// on a message.
package com.netease.nim.uikit.contact;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ContactMenuClickListener {
    void onClick(Context context, IMMessage message);
}
