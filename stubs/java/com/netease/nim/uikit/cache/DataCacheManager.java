// Stand-in for the NetEase NIM UIKit (not served by any registry): the UI kit's contact/team cache.
// Here there is no cache to fill; the call logs that the account's cache would be built.
package com.netease.nim.uikit.cache;

import android.util.Log;

import com.netease.nim.uikit.NimUIKit;

public class DataCacheManager {
    public static void buildDataCacheAsync() {
        Log.i("DataCacheManager", "build data cache for " + NimUIKit.getAccount());
    }
}
