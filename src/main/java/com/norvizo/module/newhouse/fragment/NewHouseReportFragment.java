/*
 * Shows a paged, searchable list of customers for one house and lets the agent report a customer
 * to that house or add a new customer. The hosting NewHouseReportActivity supplies the house id,
 * house name and search box. The tag field decides the mode: only "can" allows reporting, and
 * "canNot" hides the add-customer entry. Each page load goes through initWithData, which either
 * replaces or extends the shared data list behind the adapter. Screens opened with request code 1,
 * such as follow-up and add-customer, trigger a refresh when they return. The contact picker
 * returns under PERMISSION_REQUEST_CODE and feeds the add-customer screen.
 */
package com.norvizo.module.newhouse.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.permission.MPermission;
import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.others.NewHouseReportInfoBox;
import com.norvizo.data_service.NewHouseDataService;
import com.norvizo.models.NCustomer;
import com.norvizo.models.NewHouseReportCustomer;
import com.norvizo.module.newhouse.NewHouseReportActivity;
import com.norvizo.module.newhouse.adapter.NewHouseReportAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewHouseReportFragment extends BaseFragment {

    public NewHouseReportFragment() {
    }

    private String houseId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_new_house_customer_report;
    }

    /**
     * Owned by this fragment and shared by reference with the adapter, so changes here must be
     * followed by notifyDataSetChanged.
     */
    List<NewHouseReportCustomer> data = new ArrayList<>();
    NewHouseReportAdapter adapter;
    private RecyclerView mRecyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;
    /**
     * Row count of the most recent non-empty page, or 0 after an empty one; onLoadmore uses it to
     * decide whether another page can exist.
     */
    int total = 0;

    @Override
    protected void start(Bundle savedInstanceState) {


        // The cast needs the host to be NewHouseReportActivity, or it throws ClassCastException.
        houseId = ((NewHouseReportActivity) getActivity()).houseId;
        mRecyclerView = (RecyclerView) findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        // The flag is true in every mode except "can". The tag must be non-null here, unlike the
        // null-safe check below.
        adapter = new NewHouseReportAdapter(getContext(), data, !tag.equals("can"));
        mRecyclerView.setAdapter(adapter);
        adapter.setClick((view, vId, position, item) ->

        {
            // Rows are read by position when tapped, so a tap uses whatever the list holds at that
            // moment.
            if (tag.equals("can")) {
                messageBox.confirm("您确定要报备吗?", (dialog, which) -> {
                    // With a non-empty report remark, the info box is shown first and the report
                    // is sent only from its callback.
                    if (!TextUtils.isEmpty(data.get(position).getReportRemark())) {
                        NewHouseReportInfoBox reportInfoBox = new NewHouseReportInfoBox(getContext());
                        reportInfoBox.show(data.get(position).getReportRemark(), v -> {
                            reportBuilding(data.get(position));
                        });
                    } else {
                        reportBuilding(data.get(position));
                    }
                });
            } else
                messageBox.error("该客户已经报备过，切勿重复报备！");
        });

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the next success clear the list. It also turns auto
                // load-more back on after an earlier short or empty page.
                pageNum = 1;
                smartRefreshLayout.setEnableAutoLoadmore(true);
                initWithData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A full page means more may follow. Example: with pageSize 10, a last page of 7
                // rows stops here without a request. Because total starts at 0, a load-more before
                // any successful page also stops.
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
        if ("canNot".equals(tag)) {
            uq.id(R.id.layout_add_customer).gone();
        } else {
            uq.id(R.id.layout_add_customer).visible();
        }
        initWithData();

        initActionSheet();
    }

    final void initWithData() {
        String key = "";
        // The search key is empty when the activity's search box is null, so the request lists
        // without filtering.
        if (((NewHouseReportActivity) getActivity()).edtSearch != null) {
            key = ((NewHouseReportActivity) getActivity()).edtSearch.getText().toString().trim();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        params.put("HouseId", houseId);
        params.put("Key", key);
        new NewHouseDataService(getContext()).getReportCustomerList(params, tag, new DataService.OnDataServiceListener<List<NewHouseReportCustomer>>() {
            @Override
            public void onSuccess(List<NewHouseReportCustomer> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // An empty first page replaces the whole view with the empty state; an empty later
                // page keeps the loaded rows and steps the page number back.
                if (result.isEmpty() && pageNum > 1) {
                    // Stepping back means a later load-more asks for the same page number again
                    // rather than skipping one.
                    pageNum--;
                    // Setting total to 0 makes the next onLoadmore stop locally instead of
                    // requesting again.
                    total = 0;
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    showToast(getString(R.string.load_more_no_more));
                } else if (result.isEmpty()) {
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                } else {
                    // Only the first page clears the list, so later pages append to the rows
                    // already shown.
                    if (pageNum == 1) {
                        data.clear();
                    }
                    total = result.size();
                    data.addAll(result);
                    adapter.notifyDataSetChanged();
                    // A page shorter than pageSize is taken as the last one. Example: pageSize 10
                    // with 4 rows returned turns off auto load-more.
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
                // Retry shows the spinner again and repeats the same page request.
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    initWithData();
                });
            }
        });
    }

    private void reportBuilding(NewHouseReportCustomer customer) {
        try {
            // If building the JSON throws, the exception is only printed and no report request is
            // sent.
            JSONObject params = new JSONObject();
            //customer
            String strCustomer = JSON.toJSONString(customer);
            // The customer is serialized with fastjson and re-parsed so it nests as a JSON object
            // under "Customer", not as a string.
            JSONObject customerObject = new JSONObject(strCustomer);
            //Customer
            params.put("Customer", customerObject);
            //HouseId
            params.put("HouseId", houseId);
            //HouseName
            params.put("HouseName", ((NewHouseReportActivity) getActivity()).houseName);
            //Time
            params.put("Time", TimeUtils.getCurrentTime());
            params.put("ScheduleId", customer.getScheduleId());
            new NewHouseDataService(getContext()).reportCustomer(params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    showToast(result);
                    NCustomer nCustomer = new NCustomer();
                    nCustomer.setCustomerName(customer.getName());
                    nCustomer.setCustomerPhone(customer.getPhone());
                    nCustomer.setCustomerIsMan(customer.isIsMan());
                    // Request code 1 makes the return from the follow-up screen reach
                    // onActivityResult's else branch, which refreshes the list.
                    ARouter.getInstance().build("/uagent/newCustomerFollowUp")
                            .withString("customerName", nCustomer.getCustomerName())
                            .withString("customerPhone", nCustomer.getCustomerPhone())
                            .withString("scheduleId", String.valueOf(customer.getScheduleId()))
                            .withBoolean("customerIsMan", nCustomer.isCustomerIsMan())
                            .withParcelable("customer", nCustomer).navigation(getActivity(), 1);
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used as the request code for the contact picker, not for the permission request, which uses
     * 1.
     */
    public static final int PERMISSION_REQUEST_CODE = 400;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PERMISSION_REQUEST_CODE == requestCode) {
            // A null intent, as when the picker is cancelled, opens nothing.
            if (data != null) {
                String[] info = Utils.getCustomer(getActivity(), data);
                NCustomer customer = new NCustomer();
                // The name is taken from the first entry and the phone from the second. An empty
                // result still opens the add screen with a blank customer.
                if (info.length != 0) {
                    customer.setCustomerName(info[0]);
                    customer.setCustomerPhone(info[1]);
                }
                ARouter.getInstance().build("/uagent/addNewHouseCustomer")
                        .withParcelable("customer", customer).withBoolean("isWorkIn", false)
                        .navigation(getActivity(), 1);
            }
        } else {
            // Every other request code, including 1 from the add and follow-up screens, reloads
            // the list from page 1.
            smartRefreshLayout.autoRefresh();
        }
    }


    public final void onSearch() {
        try {
            // Search restarts from page 1 with the current key read from the activity. Any
            // exception closes the screen.
            loadVew.showLoading();
            pageNum = 1;
            smartRefreshLayout.setEnableAutoLoadmore(true);
            initWithData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }


    private void initActionSheet() {
        List<ActionSheet.ASItem> asItems = new ArrayList<>();

        ActionSheet.ASItem asItem = new ActionSheet.ASItem(0, "从通讯录添加", false, null);
        ActionSheet.ASItem asItem2 = new ActionSheet.ASItem(0, "直接添加", false, null);
        asItems.add(asItem);
        asItems.add(asItem2);
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(asItems);
        uq.id(R.id.layout_add_customer).clicked(v -> {
            // The delegate is reassigned on every tap, so only the latest lambda handles the
            // chosen item.
            actionSheet.delegate = (index, item) -> {
                if (index == 0) {
                    // Request code 1 must match the annotations on the granted and denied handlers
                    // below.
                    MPermission.with(this).addRequestCode(1).permissions(Manifest.permission.READ_CONTACTS).request();
                } else {
                    ARouter.getInstance().build("/uagent/addNewHouseCustomer")
                            .withBoolean("isWorkIn", false).navigation(getActivity(), 1);
                }
            };
            actionSheet.show();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermission dispatches to the methods annotated with the matching request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(1)
    public void onBasicPermissionSuccess() {

        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact comes back through onActivityResult under PERMISSION_REQUEST_CODE.
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    @OnMPermissionDenied(1)
    public void onBasicPermissionFailed() {
        // On denial, only an explanation is shown and the add flow stops.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("授权失败，您无法获取联系人")
                .setPositiveButton("知道了", null)
                .create();
        alertDialog.show();
    }


}
