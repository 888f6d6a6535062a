// Stand-in for the NetEase NIM UIKit (not served by any registry): the recent-contacts list fragment,
// declared in the app's layout. No IM server can be reached here, so the list is empty: it shows a
// plain text and reports "loaded" with no unread messages to its callback.
package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class RecentContactsFragment extends Fragment {
    private RecentContactsCallback callback;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
        if (getView() != null) {
            notifyLoaded();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无最近联系人");
        return empty;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) {
            notifyLoaded();
        }
    }

    private void notifyLoaded() {
        callback.onRecentContactsLoaded();
        callback.onUnreadCountChange(0);
    }
}
