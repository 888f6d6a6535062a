/*
 * Opens the recent-sessions screen for a result when a contact menu item is clicked, with request
 * code 1 and a RESULT_DATA extra whose value is its own key name.
 */
package com.norvizo.common.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.contact.ContactMenuClickListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ContactMenuClickListenerImpl implements ContactMenuClickListener {

    public final static String RESULT_DATA = "RESULT_DATA";

    @Override
    public void onClick(Context context, IMMessage message) {
        // startActivityForResult needs an Activity, so a click from any other Context does
        // nothing.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            Intent intent = new Intent(context, LatelySessionActivity.class);
            intent.putExtra(RESULT_DATA, RESULT_DATA);
            act.startActivityForResult(intent, 1);
        }
    }
}
