/*
 * Shows a paged customer list in a RecyclerView with pull-to-refresh and load-more, fetched
 * through OCustomerDS. Request filters build up in the shared params map: creation-time bounds
 * from the activity intent, filter-panel results and the search keyword, with paging fields added
 * by initWithData just before each request. The shared pageNum is set by refresh, load-more,
 * search, filter and retry, and it decides whether a success replaces or appends to data. The
 * first fetch is lazy and starts from onPageSelected. Later results from other screens, EventBus
 * events and the contact picker either reload the list or patch rows in place.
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
import com.norvizo.module.customer.adapter.OCustomerAdapter;
import com.norvizo.module.customer.event.CustomerEvent;
import com.norvizo.module.customer.filter.CustomerFilterContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OCustomerFragment extends BaseFilterFragment {
    private RecyclerView mRecyclerView;

    /**
     * Passed to the adapter at start; every change to it is followed by notifyDataSetChanged so
     * the list redraws.
     */
    List<OCustomer> data = new ArrayList<>();

    /**
     * Keys stay across requests until removed or cleared, so earlier filter values carry into
     * later pages and searches.
     */
    private Map<String, Object> params = new HashMap<>();

    OCustomerAdapter adapter;

    CustomerFilterContainer filter;

    SmartRefreshLayout smartRefreshLayout;

    ILoadVew loadVew;

    /**
     * Turns true only in onSuccess, so onPageSelected keeps scheduling a fetch until one load
     * succeeds.
     */
    boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_old_customer;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; onEvent receives CustomerEvent only while
        // registered.
        EventBus.getDefault().register(this);
        BrowseHelper.autoClear("Type_CustomerOld");
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        adapter = new OCustomerAdapter(getContext(), data);
        mRecyclerView.setAdapter(adapter);
        adapter.setClick((v, vId, position, item) -> {
            // Mark the customer as viewed the first time it is opened
            if (!BrowseHelper.hasBrowse("Type_CustomerOld", data.get(position).getId())) {
                BrowseHelper.insertBrowse("Type_CustomerOld", data.get(position).getId());
                data.get(position).setBrowse(true);
                adapter.notifyDataSetChanged();
            }
            // Request code 1 is handled in onActivityResult by an auto refresh after returning.
            ARouter.getInstance().build("/uagent/customerOldInfo")
                    .withString("title", "二手房客户详情")
                    .withString("Id", data.get(position).getId())
                    .navigation(getActivity(), 1);
        });

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);

        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess clear data instead of appending.
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. A failed load-more steps pageNum back
                // to the last page that loaded.
                pageNum += 1;
                initWithData();
            }
        });

        // startTime and endTime come from the hosting activity's intent. A missing extra is null,
        // which TextUtils.isEmpty treats as empty, so the matching params key is removed.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();

        filter = (CustomerFilterContainer) getActivity().findViewById(R.id.filter_old);
        filter.setCreateTime(startTime, endTime);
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

        // A non-empty result is merged over the existing params, so keys it lacks keep their old
        // values. An empty result clears everything, including the creation-time bounds. Paging
        // and keyword keys are written again by initWithData.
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

    private void initActionSheet() {

        List<ActionSheet.ASItem> asItems = new ArrayList<>();
        ActionSheet.ASItem asItem1 = new ActionSheet.ASItem(0, "从通讯录添加", false, null);
        ActionSheet.ASItem asItem2 = new ActionSheet.ASItem(0, "直接添加", false, null);
        asItems.add(asItem1);
        asItems.add(asItem2);

        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(asItems);

        // The sheet is built once; its delegate is reassigned on every click of the add button.
        uq.id(R.id.layout_add_customer).clicked(v -> {
            actionSheet.delegate = (index, item) -> {
                if (index == 0) {
                    // Code 0x01 must match the @OnMPermissionGranted and @OnMPermissionDenied
                    // annotations below for MPermission to route the outcome.
                    MPermission.with(this).addRequestCode(0x01).permissions(Manifest.permission.READ_CONTACTS).request();
                } else {
                    ARouter.getInstance().build("/uagent/addOldHouseCustomer")
                            .withBoolean("isWorkIn", false)
                            .navigation(getActivity(), 1);
                }
            };
            actionSheet.show();
        });
    }

    /**
     * Writes paging, the fixed TtradeType and the keyword into params, then asks OCustomerDS for
     * the page. The callbacks update data, the refresh layout and the load view. Any exception
     * thrown while building the request is only printed.
     */
    final void initWithData() {
        try {
            if (pageNum == 1) {
                // Auto load-more may have been turned off by an earlier short page; a fresh first
                // page turns it back on.
                smartRefreshLayout.setEnableAutoLoadmore(true);
            }
            params.put("Limit", pageSize);
            params.put("Index", pageNum);
            params.put("TtradeType", "售");
            // Removing the key when the keyword is empty keeps a cleared search from filtering by
            // the old term.
            if (!TextUtils.isEmpty(keyWord)) {
                params.put("Key", keyWord);
            } else {
                params.remove("Key");
            }
            new OCustomerDS(getContext()).getCustomerList(params, new DataService.OnDataServiceListener2<List<OCustomer>>() {
                @Override
                public void onCompleted(List<OCustomer> result, Object obj) {
                    // obj is shown as the count in the toast. The toast appears only for a
                    // non-empty first page, so paging further stays silent.
                    if (pageNum == 1 && !result.isEmpty()) {
                        new UToast(getActivity()).duration(2000)
                                .message(String.format("加载到%s条数据", obj))
                                .gravity(Gravity.CENTER)
                                .setParams(Utils.getDip2(getActivity(), 150.0F).intValue(), Utils.getDip2(getActivity(), 100.0F).intValue())
                                .show();
                    }
                }

                @Override
                public void onSuccess(List<OCustomer> result) {
                    isInit = true;
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    // Page 1 replaces the list; any later page is appended to it.
                    if (pageNum == 1) {
                        data.clear();
                    }
                    data.addAll(result);
                    adapter.notifyDataSetChanged();

                    if (data.size() == 0) {
                        // The retry reloads the current pageNum, which is 1 whenever data can be
                        // empty after a success.
                        loadVew.showEmpty((View.OnClickListener) v -> {
                            loadVew.showLoading();
                            initWithData();
                        });
                    } else {
                        loadVew.hide();
                    }

                    // A short page marks the end. For example, with pageSize 20 and 7 rows
                    // returned, auto load-more is turned off. The no-more toast shows only past
                    // page 1.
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
                    // Example: a load-more from page 2 asks for page 3 and fails. pageNum drops
                    // back to 2, so the next load-more asks for 3 again. The error view's retry
                    // restores 3 and reloads it directly. A failed page 1 stays at 1.
                    final int failedPage = pageNum;
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    loadVew.showError(errorMsg, (View.OnClickListener) v -> {
                        pageNum = failedPage;
                        loadVew.showLoading();
                        initWithData();
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearch(String key) {
        try {
            // The filter panel is closed first so the new results are not hidden behind it.
            if (filter.isShowing()) {
                filter.close();
            }
            keyWord = key;
            // A new keyword always restarts from page 1, so onSuccess replaces the old results.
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
    public void onPageSelected(int position) {
        try {
            // Load lazily the first time this page becomes visible
            if (!isInit) {
                // The load is delayed by 500 ms on the refresh layout's handler rather than
                // started inline.
                smartRefreshLayout.postDelayed(() -> initWithData(), 500);
            }
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Override
    public boolean filterIsShowing() {

        // Looked up here with the same view id start uses, in case this runs while the field is
        // still null.
        if (filter == null) {
            filter = (CustomerFilterContainer) getActivity().findViewById(R.id.filter_old);
        }

        return filter.isShowing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode) {
            // autoRefresh triggers onRefresh, which resets to page 1 and reloads, picking up
            // changes made on the opened screen.
            smartRefreshLayout.postDelayed(() -> smartRefreshLayout.autoRefresh(), 500);
        } else if (2 == requestCode) {
            // Removes only the first row whose id equals the returned customerId, then stops. If
            // that empties the list, the empty view offers a reload from page 1.
            String customerID = data.getStringExtra("customerId");
            for (int i = 0; i < this.data.size(); i++) {
                if (this.data.get(i).getId().equals(customerID)) {
                    this.data.remove(this.data.get(i));
                    adapter.notifyDataSetChanged();
                    if (this.data.size() == 0) {
                        loadVew.showEmpty((View.OnClickListener) v -> {
                            pageNum = 1;
                            loadVew.showLoading();
                            initWithData();
                        });
                    }
                    break;
                }
            }
        } else if (400 == requestCode) {
            // Result of the contact picker started with code 400; without an Intent there is
            // nothing to read.
            if (data == null) {
                return;
            }

            // Index 0 is used as the name and 1 as the phone. An empty array still opens the add
            // screen, with a blank customer.
            String[] info = Utils.getCustomer(getActivity(), data);
            OCustomer customer = new OCustomer();
            if (info.length != 0) {
                customer.setCustomerName(info[0]);
                customer.setCustomerPhone(info[1]);
            }
            ARouter.getInstance().build("/uagent/addOldHouseCustomer")
                    .withParcelable("customer", customer)
                    .withBoolean("isWorkIn", false)
                    .navigation(getActivity(), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermission, which calls the method annotated with the matching
        // request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(0x01)
    public void onBasicPermissionSuccess() {
        // Code 400 brings the picked contact back to onActivityResult, which prefills the add
        // screen.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 400);
    }

    @OnMPermissionDenied(0x01)
    public void onBasicPermissionFailed() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("授权失败，您无法获取联系人").setPositiveButton("知道了", null).create();
        alertDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerEvent event) {
        // Only customer type 2 applies here. The first row with the event's id gets a fixed
        // follow-up label, and the loop returns after it.
        if (event != null && event.getCustomerType() == 2) {
            int size = data.size();
            String id = event.getCustomerId();
            for (int i = 0; i < size; i++) {
                if (data.get(i).getId().equals(id)) {
                    data.get(i).setFollowUpsTime("已跟");
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in start so the destroyed fragment no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
