/*
 * Shows a paged list of follow-up records for this fragment's tag, with pull-to-refresh and
 * load-more around a RecyclerView. start builds the views and then the data service, and nothing
 * is fetched until onPageSelected first runs and creates the load view. Refresh resets the page to
 * 1 and load-more advances it; both go through loadData, which sends size, page and tag to the
 * service. On success, page 1 replaces the shared list, later pages append to it, and the adapter
 * is notified. Tapping an item opens a detail route picked by the tag, passing the item's data id.
 */
package com.norvizo.module.followup;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.norvizo.data_service.MyFollowUpDataService;
import com.norvizo.models.MyFollowUp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFollowUpFragment extends BaseFragment {
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;
    /**
     * The adapter is given this same list instance, so loadData changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    List<MyFollowUp> data = new ArrayList<>();
    MyFollowUpAdapter adapter;
    /**
     * Only the first page-1 load after creation waits 100 ms before scrolling to the top; later
     * page-1 loads scroll with no delay.
     */
    boolean isFirstLoad = true;
    /**
     * Created after initView, so listeners set up there must not fire before start returns;
     * loadData depends on it being set.
     */
    private MyFollowUpDataService dataService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_my_follow_up;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
        dataService = new MyFollowUpDataService(getActivity());
    }

    private void initView() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_16dp_transparent));
        recyclerView.addItemDecoration(divider);
        adapter = new MyFollowUpAdapter(getActivity(), data);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes the success handler clear the list before adding, so a refresh
                // replaces the content rather than appending to it.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request, so loadData asks for the next
                // page; e.g. from 2 it requests 3.
                pageNum++;
                loadData();
            }
        });
        // The click callback passes the tapped item as an Object, and it is cast to MyFollowUp
        // here.
        adapter.setClick((v, vId, position, o) -> {
            MyFollowUp item = (MyFollowUp) o;
            // A tag that matches none of these six cases does nothing on click.
            switch (tag) {
                case "新房":
                    ARouter.getInstance().build("/uagent/newHouseDetails")
                            .withString("id", item.getDataId() + "")
                            .navigation();
                    break;
                case "二手房":
                    ARouter.getInstance().build("/uagent/usedHouseDetail")
                            .withString("id", item.getDataId() + "")
                            .navigation();
                    break;
                case "租赁":
                    ARouter.getInstance().build("/uagent/rentHouseDetail")
                            .withString("id", item.getDataId() + "")
                            .navigation();
                    break;
                // The customer routes pass the id under the key "Id" and add a title, while the
                // house routes use "id" alone.
                case "新房客户":
                    ARouter.getInstance().build("/uagent/customerNewInfo")
                            .withString("title", "新房客户详情")
                            .withString("Id", item.getDataId() + "")
                            .navigation();
                    break;
                case "二手房客户":
                    ARouter.getInstance().build("/uagent/customerOldInfo")
                            .withString("title", "二手房客户详情")
                            .withString("Id", item.getDataId() + "")
                            .navigation();
                    break;
                // Uses the same route as the case above and differs only in the title it passes.
                case "租赁客户":
                    ARouter.getInstance().build("/uagent/customerOldInfo")
                            .withString("title", "租房客户详情")
                            .withString("Id", item.getDataId() + "")
                            .navigation();
                    break;
            }
        });
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // The null check means only the first selection creates the load view and starts
            // loading; later selections of this page do nothing.
            if (loadVew == null) {
                loadVew = new ULoadView(smartRefreshLayout);
                loadVew.showLoading();
                loadData();
            }
        } catch (Exception e) {
            // Any exception while creating the load view or starting the first load shows a toast
            // and closes the host activity.
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Limit", pageSize);
        params.put("Index", pageNum);
        params.put("HouseType", tag);
        // A short earlier page may have turned auto load-more off, so each new page-1 load turns
        // it back on.
        if (pageNum == 1) {
            smartRefreshLayout.setEnableAutoLoadmore(true);
        }
        dataService.loadMyFollowup(params, new DataService.OnDataServiceListener<List<MyFollowUp>>() {
            @Override
            public void onSuccess(List<MyFollowUp> result) {
                // Both finish calls run whatever started the request, so whichever indicator is
                // active stops.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                if (pageNum == 1) {
                    data.clear();
                }
                data.addAll(result);
                adapter.notifyDataSetChanged();
                if (data.size() == 0) {
                    // The empty view's retry calls loadData again with the current page number.
                    loadVew.showEmpty(v -> {
                        loadVew.showLoading();
                        loadData();
                    });
                } else {
                    loadVew.hide();
                }
                //不够一页时取消自动加载
                if (pageNum == 1 && data.size() < pageSize) {
                    // e.g. with a page size of 10 and 7 items on page 1, auto load-more is turned
                    // off.
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                }
                //加载更多没有数据
                if (pageNum > 1 && result.size() < pageSize) {
                    // Later pages check the size of this response, not the whole list; e.g. 4 new
                    // items on page 3 with size 10 stops auto loading.
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    showToast("已加载全部数据");
                }
                if (pageNum == 1) {
                    // Posting the scroll lets the RecyclerView apply the new data before it jumps
                    // to the first item.
                    recyclerView.postDelayed(() -> recyclerView.scrollToPosition(0), isFirstLoad ? 100 : 0);
                    isFirstLoad = false;
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                loadVew.showError(errorMsg, v -> {
                    loadVew.showLoading();
                    // The retry goes back to page 1, so a successful retry replaces the list.
                    pageNum = 1;
                    loadData();
                });
            }
        });
    }
}
