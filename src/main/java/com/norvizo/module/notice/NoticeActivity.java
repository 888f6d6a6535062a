/*
 * Shows a paged, pull-to-refresh list of notices, tracks which ones were opened, and opens a
 * detail route when a row is tapped. onCreate builds the views, shows the loading state and
 * requests the first page. Pull-down sets pageNum to 1 and pull-up increments it, and both then
 * call loadData. Its callback either replaces or extends the shared data list that the adapter
 * renders. A menu action marks every loaded notice read and stores a KVCache flag. Once that flag
 * is set, or while the load view is showing, the menu is not inflated.
 */
package com.norvizo.module.notice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import cn.ixmeren.common.cache.KVCache;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.data_service.NoticeDataService;
import com.norvizo.models.Notice;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻公告
 */
@Route(path = "/uagent/noticeList", extras = 1)
public class NoticeActivity extends ToolbarActivity {

    NoticeAdapter adapter;
    /**
     * The adapter is built over this same list instance, and the list is only changed in place and
     * never reassigned, so notifyDataSetChanged always reflects the current contents.
     */
    List<Notice> data = new ArrayList<>();
    private RecyclerView recyclerView;
    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;
    private NoticeDataService dataService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_notice);
        setToolbarTitle("新闻公告");
        initView();

        // Covers the list until the first response; onSuccess then hides it or switches it to the
        // empty state, and onFailure shows an error.
        loadVew.showLoading();
        loadData();
    }

    private void initView() {
        recyclerView = (RecyclerView) findView(R.id.notice_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(this, data);
        // position indexes data directly because the adapter shares that list.
        adapter.setClick((v, vId, position, object) -> {
            Notice item = (Notice) object;

            // The read mark is written only on the first tap of a notice id under the
            // "Type_Notice" key, but navigation to the detail route happens on every tap.
            String noticeId = "" + data.get(position).getId();
            if (!BrowseHelper.hasBrowse("Type_Notice", noticeId)) {
                BrowseHelper.insertBrowse("Type_Notice", noticeId);
                data.get(position).setRead(true);
                adapter.notifyDataSetChanged();
            }

            ARouter.getInstance().build("/uagent/noticeDetails")
                    .withString("id", "" + item.getId())
                    .navigation();
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });
        // loadVew is only assigned here, so initView must run before onCreate calls showLoading.
        loadVew = new ULoadView(smartRefreshLayout);

        dataService = new NoticeDataService(this);
    }

    final void loadData() {

        // A fresh first page turns auto load-more back on, because an earlier short page may have
        // switched it off.
        if (pageNum == 1) {
            smartRefreshLayout.setEnableAutoLoadmore(true);
        }
        final int page = pageNum;
        dataService.loadNotice(page, pageSize, new DataService.OnDataServiceListener<List<Notice>>() {
            @Override
            public void onSuccess(List<Notice> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                if (page > pageNum) {
                    return;
                }
                // Page 1 replaces the list and later pages append to it. For example, with
                // pageSize 10, page 1 returns 10 rows and data holds 10; page 2 returns 4 rows, so
                // data holds 14, auto load-more is turned off, and the toast appears.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();
                if (data.size() == 0) {
                    loadVew.showEmpty(v -> {
                        loadVew.showLoading();
                        loadData();
                    });
                } else {
                    loadVew.hide();
                }
                // On page 1, data.size() equals result.size() after the clear, so a short first
                // page disables load-more without a toast.
                if (page == 1 && data.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                }
                if (page > 1 && result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    showToast("已加载全部数据");
                }
                refreshToolbar();
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // Retry resets pageNum to 1, so the list reloads from the first page rather than
                // retrying the failed page.
                loadVew.showError(errorMsg, v -> {
                    loadVew.showLoading();
                    pageNum = 1;
                    loadData();
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The flag key is the class's simple name. Once it has been set to true, the mark-all-read
        // menu is never inflated again.
        boolean isAllRead = KVCache.getBoolean(NoticeActivity.class.getSimpleName());
        if (!isAllRead && !loadVew.isShow()) {
            getMenuInflater().inflate(R.menu.menu_notice, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btn_sign_read) {
            // commit writes the flag straight away. Only the read state of the notices already
            // loaded is changed locally, and refreshToolbar runs before the rows are updated.
            KVCache.putBoolean(NoticeActivity.class.getSimpleName(), true).commit();
            refreshToolbar();
            for (Notice notice : data) {
                notice.setRead(true);
            }
            adapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }
}
