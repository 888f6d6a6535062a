/*
 * Shows a paged, filterable, searchable list of rental customers, fetched through OCustomerDS with
 * the query map params. The list lives in data, which a RecyclerView renders. start, the filter
 * listener, onSearch and initWithData all write into params. Pull-to-refresh resets pageNum to 1
 * and load-more increments it, and initWithData then replaces or appends the results; the first
 * fetch waits for onPageSelected. Screens opened with request code 1 cause a refresh on return,
 * code 2 removes a customer locally, and code 400 carries a picked contact into the add-customer
 * screen once the contacts permission is granted. CustomerEvent posts received between start and
 * onDestroy mark matching rows as followed up.
 */
package com.norvizo.module.customer.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.permission.MPermission;
import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.UToast;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.others.BrowseHelper;
import com.norvizo.data_service.OCustomerDS;
import com.norvizo.models.OCustomer;
import com.norvizo.module.customer.adapter.RCustomerAdapter;
import com.norvizo.module.customer.event.CustomerEvent;
import com.norvizo.module.customer.filter.CustomerFilterContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RCustomerFragment extends BaseFilterFragment {

    /**
     * The one list the adapter renders. Fetches, removals and event updates all change it in place
     * and then notify the adapter.
     */
    List<OCustomer> data = new ArrayList<>();
    RCustomerAdapter adapter;
    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    CustomerFilterContainer filter;
    /**
     * Creation-time bounds read from the host intent; they seed both the filter view and the first
     * query.
     */
    private String startTime, endTime;
    /**
     * Sent with every fetch, and keys persist between calls, so each optional key is removed when
     * its value is empty.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Set on the first successful fetch; until then onPageSelected keeps scheduling the initial
     * load.
     */
    boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_rent_customer;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; onEvent receives CustomerEvent posts only in
        // between.
        EventBus.getDefault().register(this);
        BrowseHelper.autoClear("Type_CustomerRent");
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        adapter = new RCustomerAdapter(getContext(), data);
        mRecyclerView.setAdapter(adapter);

        // Marks the tapped customer as browsed only the first time, so the row redraws, then opens
        // the detail screen with request code 1 so returning refreshes the list.
        adapter.setClick(((v, vId, position, item) -> {

            /**
             * 浏览记录
             */
            if (!BrowseHelper.hasBrowse("Type_CustomerRent", data.get(position).getId())) {
                BrowseHelper.insertBrowse("Type_CustomerRent", data.get(position).getId());
                data.get(position).setBrowse(true);
                adapter.notifyDataSetChanged();
            }

            ARouter.getInstance().build("/uagent/customerOldInfo")
                    .withString("title", "租房客户详情")
                    .withString("Id", data.get(position).getId())
                    .navigation(getActivity(), 1);
        }));

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes onSuccess clear data before adding the result.
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page; onSuccess appends rather than clears because pageNum is
                // above 1.
                pageNum++;
                initWithData();
            }
        });

        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();
        // The filter view is in the host activity's layout, not this fragment's, so it is looked
        // up through getActivity().
        filter = (CustomerFilterContainer) getActivity().findViewById(R.id.filter_rent);
        filter.setCreateTime(startTime, endTime);
        // A missing or empty time drops the key, so the service gets no bound instead of an empty
        // string.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("CreateStartTime", startTime);
        } else {
            params.remove("CreateStartTime");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("CreateEndTime", endTime);
        } else {
            params.remove("CreateEndTime");
        }
        // A non-empty result is merged into params. An empty one wipes the whole map, including
        // the time bounds; initWithData re-adds only the paging, trade type and search keys.
        filter.setOnFilterResultListener((fcv, result) -> {
            if (!result.isEmpty()) {
                params.putAll(result);
            } else {
                params.clear();
            }
            pageNum = 1;
            initWithData();
            loadVew.showLoading();
        });
        initActionSheet();
    }


    @Override
    public void onPageSelected(int position) {
        try {
            // Defers the load by 500 ms after the page becomes visible; once a fetch has
            // succeeded, returning to this page does not reload.
            if (!isInit) {
                smartRefreshLayout.postDelayed(() -> initWithData(), 500);
            }
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * 添加客户弹出菜单
     */
    private void initActionSheet() {
        // Index 0 requests the contacts permission and continues in onBasicPermissionSuccess; any
        // other index opens the add screen directly with request code 1.
        List<ActionSheet.ASItem> asItems = new ArrayList<>();
        ActionSheet.ASItem asItem1 = new ActionSheet.ASItem(0, "从通讯录添加", false, null);
        ActionSheet.ASItem asItem2 = new ActionSheet.ASItem(0, "直接添加", false, null);

        asItems.add(asItem1);
        asItems.add(asItem2);
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(asItems);
        ((UQuery) uq.id(R.id.layout_add_customer)).clicked(v -> {
            // The delegate is reassigned on every click before the sheet is shown.
            actionSheet.delegate = (index, item) -> {
                if (index == 0) {
                    MPermission.with(this)
                            .addRequestCode(1)
                            .permissions(Manifest.permission.READ_CONTACTS)
                            .request();
                } else {
                    ARouter.getInstance().build("/uagent/addRentHouseCustomer").withBoolean("isWorkIn", false).navigation(getActivity(), 1);
                }
            };
            actionSheet.show();
        });
    }

    /**
     * 加载数据
     */
    final void initWithData() {
        try {
            // A first-page load turns auto load-more back on, since onSuccess turns it off when an
            // earlier page came back short.
            if (pageNum == 1) {
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }
            params.put("Limit", pageSize);
            params.put("Index", pageNum);
            params.put("TtradeType","租");
            // An empty key is removed so an earlier search no longer narrows the list.
            if (!TextUtils.isEmpty(keyWord)) {
                params.put("Key", keyWord);
            } else {
                params.remove("Key");
            }
            new OCustomerDS(getContext()).getCustomerList(params, new DataService.OnDataServiceListener2<List<OCustomer>>() {
                @Override
                public void onCompleted(List<OCustomer> result, Object obj) {
                    // obj is formatted into the toast as the loaded count; the toast appears only
                    // for a non-empty first page, never on load-more.
                    if (pageNum == 1 && !result.isEmpty()) {
                        new UToast(getActivity())
                                .duration(2000)
                                .message(String.format("加载到%s条数据", obj))
                                .gravity(Gravity.CENTER)
                                .setParams(Utils.getDip2(getActivity(), 150).intValue(), Utils.getDip2(getActivity(), 100).intValue())
                                .show();
                    }
                }

                @Override
                public void onSuccess(List<OCustomer> result) {
                    isInit = true;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Example with pageSize 20: page 1 returns 20 rows and data holds 20.
                    // Load-more page 2 returns 7, so data holds 27; since 7 < 20, auto load-more
                    // is disabled and the no-more toast shows.
                    if (pageNum == 1) {
                        data.clear();
                    }
                    data.addAll(result);
                    adapter.notifyDataSetChanged();
                    // An empty list shows a retry view that reloads with the current pageNum and
                    // params.
                    if (data.size() == 0) {
                        loadVew.showEmpty((v) -> {
                            loadVew.showLoading();
                            initWithData();
                        });
                    } else {
                        loadVew.hide();
                    }
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                        if (pageNum > 1) {
                            showToast(getString(R.string.load_more_no_more));
                        }

                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // pageNum stays as it was, so after a failed load-more the retry asks for the
                    // same page again.
                    loadVew.showError(errorMsg, (v) -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //搜索
    @Override
    public void onSearch(String key) {
        try {
            // A new search closes any open filter and restarts from page 1 with the new key.
            if (filter.isShowing()) {
                filter.close();
            }
            keyWord = key;
            pageNum = 1;
            loadVew.showLoading();
            initWithData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    //展开筛选
    @Override
    public void openFilter() {
        if (!filter.isShowing()) {
            filter.show();
        }
    }

    //关闭筛选
    @Override
    public void closeFilter() {
        if (filter.isShowing()) {
            filter.close();
        }
    }

    @Override
    public boolean filterIsShowing() {
        // Can run before start has looked up the filter, so the view is resolved here if still
        // null.
        if (filter == null) {
            filter = (CustomerFilterContainer) getActivity().findViewById(R.id.filter_rent);
        }
        return filter.isShowing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter data shadows the list field, which is why the list is reached as this.data
        // below.
        if (1 == requestCode) {
            // Any screen opened with code 1 (detail or add customer) triggers an animated refresh
            // 500 ms later, which goes through onRefresh and reloads page 1.
            smartRefreshLayout.postDelayed(() -> smartRefreshLayout.autoRefresh(), 500);
        } else if (2 == requestCode) {
            // The returned intent carries the removed customer's id; only the first matching row
            // is taken out, then the loop stops.
            String customerID = data.getStringExtra("customerId");
            for (int i = 0; i < this.data.size(); i++) {
                if (this.data.get(i).getId().equals(customerID)) {
                    this.data.remove(this.data.get(i));
                    adapter.notifyDataSetChanged();
                    if (this.data.size() == 0) {
                        // This retry resets pageNum to 1, as the list now holds nothing to page
                        // after.
                        loadVew.showEmpty((v) -> {
                            pageNum = 1;
                            loadVew.showLoading();
                            initWithData();
                        });
                    }
                    break;
                }
            }
        } else if (400 == requestCode) {
            if (data != null) {
                // When info is non-empty, its first two entries prefill the name and phone;
                // otherwise an empty customer is passed to the add screen.
                String[] info = Utils.getCustomer(getActivity(), data);
                OCustomer customer = new OCustomer();
                if (info.length != 0) {
                    customer.setCustomerName(info[0]);
                    customer.setCustomerPhone(info[1]);
                }
                ARouter.getInstance().build("/uagent/addRentHouseCustomer").withBoolean("isWorkIn", false).withParcelable("customer", customer).navigation(getActivity(), 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermission, which calls the method below annotated as granted or
        // denied for request code 1.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(1)
    public void onBasicPermissionSuccess() {
        // Opens the system contact picker; its result comes back to onActivityResult as code 400.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 400);
    }

    @OnMPermissionDenied(1)
    public void onBasicPermissionFailed() {

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("授权失败，您无法获取联系人")
                .setPositiveButton("知道了", null)
                .create();
        alertDialog.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerEvent event) {
        // Only events with customer type 3 concern this list; others are ignored.
        if (event == null || event.getCustomerType() != 3) {
            return;
        }
        // Linear scan by id; the first match gets its follow-up text set and the scan ends.
        int size = data.size();
        String id = event.getCustomerId();
        int i = 0;
        while (i < size) {
            if (data.get(i).getId().equals(id)) {
                data.get(i).setFollowUpsTime("已跟");
                adapter.notifyDataSetChanged();
                break;
            }
            i++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in start.
        EventBus.getDefault().unregister(this);
    }
}
