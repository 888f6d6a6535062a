/*
 * Shows a paged list of complaints with pull-to-refresh and load-more, and opens a detail screen
 * when a row is tapped. `data` is the one list shared with the adapter, so every load changes it
 * in place and then notifies the adapter. Each request goes through `initWithData`, which sends
 * the current page counter. The success and failure callbacks finish the refresh gestures, update
 * the list and load view, and switch auto load-more on or off. Refresh resets the page to 1,
 * load-more advances it, and a failure steps it back so that a retry asks for the same page again.
 */
package com.norvizo.module.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.MessageDS;
import com.norvizo.models.Complaint;
import com.norvizo.module.message.adapter.ComplaintAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplaintFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    /**
     * The adapter is built on the same `data` instance, so changes made to `data` appear only
     * after `notifyDataSetChanged`.
     */
    ComplaintAdapter adapter;
    List<Complaint> data = new ArrayList<>();
    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_complaint;
    }
    @Override
    protected void start(Bundle savedInstanceState) {
        mRecyclerView = findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        adapter = new ComplaintAdapter(getContext(), data);
        mRecyclerView.setAdapter(adapter);
        // The row is looked up in `data` when the tap happens, so `position` must still match the
        // list as it stands at that moment.
        adapter.setClick((v, vId, position, item) -> {
            ARouter.getInstance().build("/uagent/messageDetail")
                    .withString("messageType", "Complaint")
                    .withString("houseType", data.get(position).getCType())
                    .withString("id", data.get(position).getCId())
                    .withSerializable("houseId", data.get(position).getHouseId())
                    .navigation();
        });

        smartRefreshLayout = findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With the page back at 1, the next success clears the old rows instead of
                // appending to them.
                pageNum = 1;
                initWithData();
            }
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and rolled back on failure, so a failed
                // load-more requests that page again on the next try.
                pageNum++;
                initWithData();
            }
        });

        // The load view covers the refresh layout and starts in its loading state until the first
        // callback arrives.
        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();

        initWithData();
    }


    final void initWithData() {
        final Map<String, Object> params = new HashMap<>();
        // `Index` is the page counter (1 after a refresh) and `Limit` is the page size that a
        // short page is later measured against.
        params.put("Index", pageNum);
        params.put("Limit", pageSize);

        new MessageDS(getContext()).getComplaintList(params, new DataService.OnDataServiceListener<List<Complaint>>() {
            @Override
            public void onSuccess(List<Complaint> result) {

                // Both gestures are finished because the callback does not know whether a refresh
                // or a load-more started it.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // Page 1 replaces the list and later pages append to it.
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();

                // The empty view is shown only when no rows are loaded at all.
                if (data.isEmpty()) {
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                } else {
                    loadVew.hide();
                }

                // A short page means there is nothing more to load
                if (result.size() < pageSize) {
                    // With pageSize 20, a page of 12 rows turns off auto load-more; a later full
                    // page turns it back on.
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    // A short first page is treated as a normal result, so the "no more" toast
                    // only appears during load-more.
                    if (pageNum > 1) {
                        showToast(getString(R.string.load_more_no_more));
                    }
                } else {
                    smartRefreshLayout.setEnableAutoLoadmore(true);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // The page that failed is kept so the retry can request it again. For example, if
                // load-more from page 2 to 3 fails, `pageNum` goes back to 2 and a retry sets it
                // to 3. A failed page 1 stays at 1.
                final int failedPage = pageNum;
                if (failedPage > 1) {
                    pageNum = failedPage - 1;
                }
                // The error view covers the list even when only a load-more failed.
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    pageNum = failedPage;
                    initWithData();
                });
            }
        });
    }
}
