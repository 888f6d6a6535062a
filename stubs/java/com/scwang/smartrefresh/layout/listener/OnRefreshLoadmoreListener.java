// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): refresh and load-more callbacks together.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
