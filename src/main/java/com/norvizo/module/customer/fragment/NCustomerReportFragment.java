/*
 * Lists the property projects a customer can still be reported to, or has already been reported
 * to, and files a new report for a chosen one. The inherited tag picks the mode: "can" fetches
 * unreported projects and allows reporting, while any other value fetches reported ones and
 * refuses repeats. start wires the list, the tap handler and pull-to-refresh, then loads page one.
 * initWithData sends a paged request and merges the result into the shared data list.
 * reportBuilding posts the report, opens the follow-up screen and closes the host activity.
 */
package com.norvizo.module.customer.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.common.others.NewHouseReportInfoBox;
import com.norvizo.data_service.NCustomerDS;
import com.norvizo.models.NCustomer;
import com.norvizo.models.ReportBuilding;
import com.norvizo.module.customer.NCustomerReportActivity;
import com.norvizo.module.customer.adapter.NReportAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by NCustomerReportActivity, since start and initWithData cast getActivity() to it
 * to read its customer and search box.
 */
public class NCustomerReportFragment extends BaseFragment {

    private NCustomer mCustomer;
    private RecyclerView mRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    List<ReportBuilding> data = new ArrayList<>();
    NReportAdapter adapter;
    ILoadVew loadVew;
    /**
     * Size of the most recently received page, used by load-more to decide whether another page
     * can exist.
     */
    int total = 0;
    /**
     * Reused for every request, so each key put in initWithData replaces the previous page's
     * value.
     */
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_new_customer_report_building;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // The customer must already be set on the activity, because initWithData and
        // reportBuilding dereference it without a null check.
        mCustomer = ((NCustomerReportActivity) getActivity()).customer;
        mRecyclerView = (RecyclerView) findView(R.id.list_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        // The third argument is true in the already-reported mode, so the adapter is told which
        // mode it is rendering.
        adapter = new NReportAdapter(getContext(), data, !tag.equals("can"));
        mRecyclerView.setAdapter(adapter);

        // The tap handler reads the item through data.get(position), so position must still index
        // the same list that the adapter was showing.
        adapter.setClick((view, vId, position, item) -> {
            if (tag.equals("can")) {

                messageBox.confirm("是否报备" + data.get(position).getName() + "?", (dialog, which) -> {
                    // A non-empty report remark is shown first, and the report goes out only after
                    // the remark box's own button confirms.
                    if (!TextUtils.isEmpty(data.get(position).getReportRemark())) {
                        NewHouseReportInfoBox reportInfoBox = new NewHouseReportInfoBox(getContext());
                        reportInfoBox.show(data.get(position).getReportRemark(), v -> {
                            reportBuilding(position);
                        });
                    } else {
                        reportBuilding(position);
                    }
                });

            } else {
                messageBox.error("该楼盘已经报备过，切勿重复报备！");
            }
        });

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess clear the list before adding, so refresh
                // replaces the rows rather than appending to them.
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A short last page means the server has nothing more. For example, with pageSize
                // 10 and a last page of 7, total is 7, so this branch stops loading and shows the
                // no-more toast instead of requesting page 2.
                if (total < pageSize) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    showToast(getString(R.string.load_more_no_more));
                } else {
                    pageNum++;
                    initWithData();
                }
            }
        });

        loadVew = new ULoadView(smartRefreshLayout);
        // The loading state stays over the list until onSuccess or onFailure replaces or hides it.
        loadVew.showLoading();

        initWithData();
    }

    final void initWithData() {
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        params.put("City", UCache.get().getCity().getName());
        // The search key is read from the activity on every call, so refresh and paging keep the
        // current search text.
        params.put("Key", ((NCustomerReportActivity) getActivity()).edtSearch.getText().toString().trim());
        params.put("Phone", mCustomer.getCustomerPhone());

        String s;
        // The endpoint name follows the same tag test as the adapter flag, so both modes load the
        // matching list.
        if (tag.equals("can")) {
            s = "NoFilingHouseByPhone";
        } else {
            s = "FilingHouseByPhone";
        }

        new NCustomerDS(getContext()).getCanReportListData(s, params, new DataService.OnDataServiceListener<List<ReportBuilding>>() {
            @Override
            public void onSuccess(List<ReportBuilding> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();

                // An empty first page replaces the whole list with the empty view, and its retry
                // button repeats the same request with the current pageNum.
                if (result.isEmpty() && pageNum == 1) {
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                } else {
                    // Pages after the first are appended, so data grows by one page for each
                    // successful load-more.
                    if (pageNum == 1) {
                        data.clear();
                    }
                    total = result.size();
                    data.addAll(result);
                    adapter.notifyDataSetChanged();
                    // A page shorter than pageSize turns off auto load-more, but a manual pull
                    // still reaches onLoadmore, which checks total again.
                    if (result.size() < pageSize) {
                        smartRefreshLayout.setEnableAutoLoadmore(false);
                    }
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();

                // Retrying repeats the request with the same pageNum, so a failed load-more
                // retries the page that failed.
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    initWithData();
                });
            }
        });
    }

    private void reportBuilding(int position) {
        try {
            // Both phone and name are required. Without either, no request is sent and only an
            // error is shown.
            if (TextUtils.isEmpty(mCustomer.getCustomerPhone()) || TextUtils.isEmpty(mCustomer.getCustomerName())) {
                messageBox.error("客户信息不全，为无效单，无法报备!");
            } else {
                JSONObject params = new JSONObject();
                JSONObject customer = new JSONObject();
                customer.put("Name", mCustomer.getCustomerName());
                customer.put("Phone", mCustomer.getCustomerPhone());
                customer.put("IsMan", mCustomer.isCustomerIsMan());

                params.put("Customer", customer);
                // The customer's id is sent as ScheduleId and is also passed to the follow-up
                // screen below, which links the report to that record.
                params.put("ScheduleId", mCustomer.getId());
                params.put("Time", TimeUtils.getCurrentTime());
                params.put("HouseId", data.get(position).getId());
                params.put("HouseName", data.get(position).getName());

                new NCustomerDS(getContext()).reportBuilding(params, new DataService.OnDataServiceListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        showToast(result);
                        // The route opens the follow-up screen with the same customer fields that
                        // were just reported.
                        ARouter.getInstance().build("/uagent/newCustomerFollowUp")
                                .withString("customerName", mCustomer.getCustomerName())
                                .withString("customerPhone", mCustomer.getCustomerPhone())
                                .withBoolean("customerIsMan", mCustomer.isCustomerIsMan())
                                .withString("scheduleId", mCustomer.getId())
                                .navigation();
                        getActivity().finish();
                        // Raises a shared flag after finishing the activity, for other screens
                        // that read Const.isRefresh.
                        Const.isRefresh = true;
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        messageBox.error(errorMsg);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSearch(Object paramsObject) {
        try {
            // The caller's map replaces params, but initWithData still overwrites the paging,
            // city, key and phone entries it sets.
            params = (Map<String, Object>) paramsObject;
            pageNum = 1;
            loadVew.showLoading();
            initWithData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            // Any exception here, including a failed cast of paramsObject, shows a toast and
            // closes the screen.
            finishActivity();
        }
    }
}
