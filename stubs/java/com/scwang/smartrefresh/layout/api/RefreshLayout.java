// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): the refresh layout API the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
