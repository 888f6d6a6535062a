/*
 * Shows a paged, filterable customer list in a pull-to-refresh RecyclerView, and each request
 * sends TtradeType "新". Every request goes through initWithData and one shared params map, which
 * holds the filter result, search keyword, create-time range and paging keys. start wires up the
 * list, refresh and load-more, the filter panel and an add-customer action sheet, but the first
 * load waits for onPageSelected. onActivityResult refreshes the list, removes a customer, or
 * passes a picked contact on to the add screen, depending on the request code. EventBus is
 * registered in start and unregistered in onDestroy, and each CustomerEvent of type 1 marks a
 * listed customer as followed up.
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

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.permission.MPermission;
import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.UToast;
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
import com.norvizo.data_service.NCustomerDS;
import com.norvizo.models.NCustomer;
import com.norvizo.module.customer.adapter.NCustomerAdapter;
import com.norvizo.module.customer.event.CustomerEvent;
import com.norvizo.module.customer.filter.CustomerFilterContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * pageNum, pageSize, keyWord, startTime and endTime are not declared here and come from
 * BaseFilterFragment.
 */
public class NCustomerFragment extends BaseFilterFragment {
    /**
     * The adapter shares this list and it is only changed in place, so notifyDataSetChanged shows
     * every clear, add or remove.
     */
    List<NCustomer> data = new ArrayList<>();
    NCustomerAdapter adapter;
    private RecyclerView mRecyclerView;
    private NCustomerDS dataService;
    SmartRefreshLayout smartRefreshLayout;
    private CustomerFilterContainer filter;
    ILoadVew loadVew;
    /**
     * The same map is reused for every request, and its keys stay until they are removed or
     * cleared, so a filter value applies to all later refreshes and pages.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Becomes true only after the first successful load, and onPageSelected checks it to decide
     * whether to start loading.
     */
    boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_new_customer;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        BrowseHelper.autoClear("Type_CustomerNew");
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        adapter = new NCustomerAdapter(getActivity(), data);
        mRecyclerView.setAdapter(adapter);
        // The first tap on a customer records it as browsed and redraws it, then opens the details
        // screen with request code 1, so coming back triggers an auto refresh in onActivityResult.
        adapter.setClick((v, vId, position, item) -> {
            if (!BrowseHelper.hasBrowse("Type_CustomerNew", data.get(position).getId())) {
                BrowseHelper.insertBrowse("Type_CustomerNew", data.get(position).getId());
                data.get(position).setBrowse(true);
                adapter.notifyDataSetChanged();
            }
            ARouter.getInstance().build("/uagent/customerNewInfo")
                    .withString("title", "客户详情")
                    .withString("Id", data.get(position).getId())
                    .navigation(getActivity(), 1);
        });

        dataService = new NCustomerDS(getContext());
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down goes back to page 1, so onSuccess clears data before adding the new
                // rows.
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum goes up before the request, so onSuccess appends the next page to data.
                pageNum++;
                initWithData();
            }
        });
        // The create-time range comes from the host activity's intent and may be null, which the
        // isEmpty checks below handle.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();
        filter = (CustomerFilterContainer) getActivity().findViewById(R.id.filter_new);
        filter.setCreateTime(startTime, endTime);

        // Seeding the range into params makes the first load already filtered by create time.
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
        // A non-empty result is merged, so keys from an earlier result that are missing from the
        // new one stay: after {A:1} and then {B:2}, both A and B are sent. An empty result wipes
        // the whole map, including the create-time range; the paging keys come back in
        // initWithData.
        filter.setOnFilterResultListener((view, result) -> {
            if (!result.isEmpty())
                params.putAll(result);
            else
                params.clear();
            pageNum = 1;
            initWithData();
            loadVew.showLoading();
        });
        initActionSheet();
    }

    @Override
    public void onPageSelected(int position) {
        try {
            if (!isInit) {
                // The load runs 500 ms later. isInit stays false until a load succeeds, so
                // selecting the page again before then schedules another load.
                smartRefreshLayout.postDelayed(() -> {
                    loadVew.showLoading();
                    initWithData();
                }, 500);
            }
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * 初始化AS
     */
    private void initActionSheet() {
        List<ActionSheet.ASItem> asItems = new ArrayList<>();
        // The order matters because the delegate treats index 0 as the contacts picker and any
        // other index as direct entry.
        ActionSheet.ASItem asItem1 = new ActionSheet.ASItem(0, "从通讯录添加", false, null);
        ActionSheet.ASItem asItem2 = new ActionSheet.ASItem(0, "直接添加", false, null);
        asItems.add(asItem1);
        asItems.add(asItem2);
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(asItems);

        ((UQuery) uq.id(R.id.layout_add_customer)).clicked(v -> {
            // The delegate is set again on each click. Request code 1 matches the
            // @OnMPermissionGranted(1) and @OnMPermissionDenied(1) handlers below.
            actionSheet.delegate = (index, item) -> {
                if (index == 0) {
                    MPermission.with(this)
                            .addRequestCode(1)
                            .permissions(Manifest.permission.READ_CONTACTS)
                            .request();
                } else {
                    // Request code 1 makes the list auto refresh when the add screen returns.
                    ARouter.getInstance().build("/uagent/addNewHouseCustomer")
                            .withBoolean("isWorkIn", false)
                            .navigation(getActivity(), 1);
                }
            };
            actionSheet.show();
        });

    }

    /**
     * Fills the paging, trade-type and keyword keys into params, then asks NCustomerDS for one
     * page, and the callbacks update data, the refresh layout and the load view.
     */
    final void initWithData() {
        try {
            // Auto load-more is switched back on for page 1 because a short page in an earlier
            // load may have turned it off.
            if (pageNum == 1) {
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }
            // The paging keys are written on every call, so they are back in place after
            // params.clear().
            params.put("Limit", pageSize);
            params.put("Index", pageNum);
            params.put("TtradeType", "新");
            if (!TextUtils.isEmpty(keyWord)) {
                params.put("Key", keyWord);
            } else {
                // Removing Key when the keyword is empty stops a cleared search from still
                // filtering.
                params.remove("Key");
            }

            dataService.getCustomerList(params, new DataService.OnDataServiceListener2<List<NCustomer>>() {
                @Override
                public void onCompleted(List<NCustomer> result, Object obj) {
                    // Only on page 1 with rows does this show a count toast, and obj is formatted
                    // with %s.
                    if (pageNum == 1 && !result.isEmpty()) {
                        new UToast(getActivity())
                                .duration(2000)
                                .message(String.format("加载到%s条数据", obj))
                                .gravity(Gravity.CENTER)
                                .setParams(Utils.getDip2(getActivity(), 150.0F).intValue(),
                                        Utils.getDip2(getActivity(), 100.0F).intValue())
                                .show();
                    }
                }

                @Override
                public void onSuccess(List<NCustomer> result) {
                    isInit = true;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNum == 1) {
                        data.clear();
                    }

                    data.addAll(result);
                    adapter.notifyDataSetChanged();
                    if (data.size() == 0) {
                        // The retry reloads at the current pageNum.
                        loadVew.showEmpty((v) -> {
                            loadVew.showLoading();
                            initWithData();
                        });
                    } else {
                        loadVew.hide();
                    }

                    // A page shorter than pageSize means there is no more data. With pageSize 20
                    // and 7 rows, auto load-more is turned off. The toast shows only past page 1,
                    // since a short first page is normal.
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                        if (pageNum > 1) {
                            showToast(getString(R.string.load_more_no_more));
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // pageNum is not rolled back, so a retry from the error view asks for the same
                    // page again.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    loadVew.showError(errorMsg, (v) -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or sending the request is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode) {
            smartRefreshLayout.postDelayed(() -> smartRefreshLayout.autoRefresh(), 500);
        } else if (2 == requestCode) {
            // Request 2 removes the first customer whose id matches the customerId extra and then
            // stops. If the list becomes empty, the empty view's retry starts again from page 1.
            String customerID = data.getStringExtra("customerId");
            for (int i = 0; i < this.data.size(); i++) {
                if (this.data.get(i).getId().equals(customerID)) {
                    this.data.remove(this.data.get(i));
                    adapter.notifyDataSetChanged();
                    if (this.data.size() == 0) {
                        loadVew.showEmpty((v) -> {
                            pageNum = 1;
                            loadVew.showLoading();
                            initWithData();
                        });
                    }
                    return;
                }
            }
        } else if (400 == requestCode && null != data) {
            // Request 400 is the contacts picker. When info is non-empty, info[0] is used as the
            // name and info[1] as the phone; otherwise an empty customer is passed on.
            String[] info = Utils.getCustomer(getActivity(), data);
            NCustomer customer = new NCustomer();
            if (info.length != 0) {
                customer.setCustomerName(info[0]);
                customer.setCustomerPhone(info[1]);
            }
            ARouter.getInstance().build("/uagent/addNewHouseCustomer")
                    .withParcelable("customer", customer)
                    .withBoolean("isWorkIn", false)
                    .navigation(getActivity(), 1);
        }
    }

    @Override
    public void onSearch(String key) {
        try {
            // The open filter panel is closed first so the search results are not hidden behind
            // it.
            if (filter.isShowing()) {
                filter.close();
            }
            this.keyWord = key;
            pageNum = 1;
            loadVew.showLoading();
            initWithData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Override
    public void openFilter() {
        if (!filter.isShowing()) {
            filter.show();
        }
    }

    @Override
    public void closeFilter() {
        if (filter.isShowing()) {
            filter.close();
        }
    }

    @Override
    public boolean filterIsShowing() {
        // The filter can still be null if this is called before start runs, so it is looked up in
        // the host activity.
        if (filter == null) {
            filter = (CustomerFilterContainer) getActivity().findViewById(R.id.filter_new);
        }
        return filter.isShowing();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermission sends the result to the method in this class annotated with the matching
        // request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(1)
    public void onBasicPermissionSuccess() {
        // The picked contact comes back to onActivityResult with request code 400.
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
        // Only type 1 events concern this list, and any other type is ignored.
        if (event == null || event.getCustomerType() != 1) {
            return;
        }

        int size = data.size();
        String id = event.getCustomerId();
        // Only the first matching customer gets its follow-up text set, and an id not in the list
        // changes nothing.
        for (int i = 0; i < size; i++) {
            if (data.get(i).getId().equals(id)) {
                data.get(i).setFollowUpsTime("已跟");
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in start, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
