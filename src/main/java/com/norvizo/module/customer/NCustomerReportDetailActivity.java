/*
 * Shows a customer's reports as a paged, pull-to-refresh list below a header that holds the
 * customer's name and phone and buttons to text, call or file a new report. onCreate injects the
 * routed extras, then initWithUI builds the header, the adapter and the refresh listeners and
 * starts the first load. initWithData sends the page index, page size and phone to NCustomerDS,
 * and its callback replaces the list on page 1 and appends to it otherwise. The listeners and the
 * callback share the paging state (pageNum, pageSize, total), and Const.isRefresh lets other
 * screens ask for a reload on resume.
 */
package com.norvizo.module.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.NCustomerDS;
import com.norvizo.models.NCustomer;
import com.norvizo.models.ReportBuildingDetail;
import com.norvizo.module.customer.adapter.NFollowUpDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/uagent/newCustomerFollowUp", extras = 1)
public class NCustomerReportDetailActivity extends ToolbarActivity {

    SmartRefreshLayout smartRefreshLayout;
    List<ReportBuildingDetail> data = new ArrayList<>();
    NFollowUpDetailAdapter adapter;
    ILoadVew loadVew;
    /**
     * Holds the size of the last page received, not a running count; onLoadmore compares it with
     * pageSize to decide whether more pages exist.
     */
    int total = 0;
    //region entrance data
    @Autowired
    String customerName;
    @Autowired
    String customerPhone;
    @Autowired
    String scheduleId;
    @Autowired
    boolean customerIsMan;

    //endregion

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initWithUI, because the header texts, the report click and the request's
        // Phone parameter all read the injected fields.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_new_follow_detail);
        setToolbarTitle("报备详情");
        initWithUI();
    }

    private RecyclerView mRecyclerView;


    private void initWithUI() {
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_new_follow_up_head, null);
        TextView txvCustomerName = (TextView) headView.findViewById(R.id.tv_customer_name);
        TextView txvCustomerPhone = (TextView) headView.findViewById(R.id.tv_customer_phone);
        View reportBuilding = headView.findViewById(R.id.layout_add_report);
        SimpleDraweeView imgMessage = (SimpleDraweeView) headView.findViewById(R.id.img_message);
        SimpleDraweeView imgPhone = (SimpleDraweeView) headView.findViewById(R.id.img_phone);
        // Builds an NCustomer from the injected fields, using scheduleId as its id, and passes it
        // as the "customer" parcelable to the report route.
        reportBuilding.setOnClickListener(v -> {
            NCustomer customer = new NCustomer();
            customer.setCustomerName(customerName);
            customer.setCustomerPhone(customerPhone);
            customer.setCustomerIsMan(customerIsMan);
            customer.setId(scheduleId);
            ARouter.getInstance().build("/uagent/customerReport").withParcelable("customer", customer).navigation();
        });
        imgMessage.setOnClickListener(v -> {
            // The number is read back from the header's tv_customer_phone text, not from the
            // customerPhone field; a blank or whitespace-only value shows an error instead of
            // opening the SMS app.
            if (!TextUtils.isEmpty(uq.id(R.id.tv_customer_phone).text().trim())) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + uq.id(R.id.tv_customer_phone).text().trim()));
                startActivity(intent);
            } else {
                messageBox.error("获取电话号码失败!");
            }

        });
        imgPhone.setOnClickListener(v -> {
            // Makes the same non-empty check as the message button before dialing through
            // Utils.call.
            if (!TextUtils.isEmpty(uq.id(R.id.tv_customer_phone).text().trim())) {
                Utils.call(this, uq.id(R.id.tv_customer_phone).text().trim());
            } else {
                messageBox.error("获取电话号码失败!");
            }
        });
        txvCustomerName.setText(customerName);
        txvCustomerPhone.setText(customerPhone);

        adapter = new NFollowUpDetailAdapter(this, data);
        adapter.setHeaderView(headView);
        mRecyclerView.setAdapter(adapter);

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Resetting to page 1 makes onSuccess clear the list, so a refresh replaces the
                // rows instead of appending to them.
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // A short last page means no more rows exist: with pageSize 10 and 7 rows last
                // time, loading stops here with a toast and no request for the next page.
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
        loadVew.showLoading();
        initWithData();
    }

    final void initWithData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        params.put("Phone", customerPhone);
        new NCustomerDS(this).getReportDetail(params, new DataService.OnDataServiceListener<List<ReportBuildingDetail>>() {
            @Override
            public void onSuccess(List<ReportBuildingDetail> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // Only the first page clears the shared list; later pages are appended to it.
                if (pageNum == 1) {
                    data.clear();
                }
                total = result.size();
                data.addAll(result);
                adapter.notifyDataSetChanged();

                // Turns off auto load-more once a page comes back short, matching the check in
                // onLoadmore.
                if (result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                }
                loadVew.hide();
                // Reports RESULT_OK to the caller and hands back the incoming intent.
                setResult(RESULT_OK, getIntent());
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // The retry action shows the loading state again and repeats the request with the
                // current pageNum.
                loadVew.showError(errorMsg, view -> {

                    loadVew.showLoading();
                    initWithData();
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Const.isRefresh is a global flag; clearing it after the reload means each request
        // triggers only one reload, which starts again from the first page.
        if (Const.isRefresh) {
            pageNum = 1;
            initWithData();
            Const.isRefresh = false;
        }
    }
}
