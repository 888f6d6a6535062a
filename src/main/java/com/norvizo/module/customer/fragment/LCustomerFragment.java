/*
 * Shows a paged, pull-to-refresh list of loan customers on a page that has a filter, loading each
 * page through LCustomerDS with one shared params map. That map holds the page index, page size,
 * search key and merged filter choices. Refresh, filter, search, retry and the delayed first load
 * from onPageSelected all set pageNum and then call initWithData. Its callbacks clear or append to
 * the list the adapter shows and switch the load view between loading, empty, error and hidden. An
 * action sheet adds customers either directly or from a picked contact, and onActivityResult
 * routes each returning request code to a status update, the add screen or a delayed refresh.
 */
package com.norvizo.module.customer.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;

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
import com.norvizo.data_service.LCustomerDS;
import com.norvizo.models.LCustomer;
import com.norvizo.module.customer.adapter.LCustomerAdapter;
import com.norvizo.module.customer.filter.CustomerOtherFilterContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LCustomerFragment extends BaseFilterFragment {

    /**
     * Backing list shared with the adapter by reference; initWithData clears it on page 1 and
     * appends later pages, and row clicks and activity results look into it by position or id.
     */
    List<LCustomer> data = new ArrayList<>();
    LCustomerAdapter adapter;
    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    private CustomerOtherFilterContainer filter;
    /**
     * Index, Limit and Key are rewritten on every initWithData call, while keys merged in from the
     * filter build up across calls and are never removed.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Labels handed to the filter container as its checkable options.
     */
    private String[] strSelectArray = {"全部", "已接单", "已报备", "已完成", "已撤单"};
    /**
     * Set true only by a successful load, so onPageSelected skips its delayed first fetch
     * afterwards; after a failed load it stays false and selecting the page fetches again.
     */
    boolean isInit = false;

    @Override
    protected int getLayoutId() {

        return R.layout.fragm_loan_customer;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Uses the same type key that the row click passes to hasBrowse and insertBrowse.
        BrowseHelper.autoClear("Type_CustomerLoan");
        // 获取RecyclerView实例
        mRecyclerView = (RecyclerView) findView(R.id.list_view);
        // 设置layoutManager layoutManager，该类负责布局的排列
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        //默认添加动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        // RecycleView的布局管理器LinearLayoutManager有三个构造函数
        // 最简单的构造函数只需要上下文对象，默认为VERTICAL(垂直)排列
        adapter = new LCustomerAdapter(getContext(), data);
        mRecyclerView.setAdapter(adapter);

        adapter.setClick((v, vId, position, item) -> {
            //已浏览
            if (!BrowseHelper.hasBrowse("Type_CustomerLoan", data.get(position).getId())) {
                BrowseHelper.insertBrowse("Type_CustomerLoan", data.get(position).getId());
                data.get(position).setBrowse(true);
                adapter.notifyDataSetChanged();
            }
            //跳转
            ARouter.getInstance().build("/uagent/customerLoanInfo").withSerializable(
                    "customer", data.get(position)
            ).navigation();

        });

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                initWithData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // pageNum goes up before the request. A failed load lowers it again, so the next
                // load-more asks for the same page.
                pageNum++;
                initWithData();
            }
        });


        loadVew = new ULoadView(smartRefreshLayout);
        loadVew.showLoading();
        // The filter view belongs to the hosting activity rather than this fragment's layout, so
        // it is looked up through getActivity().
        filter = (CustomerOtherFilterContainer) getActivity().findViewById(R.id.filter_loan);
        filter.setICheckedList(strSelectArray);
        // Filter results are merged into params and never replace them, so keys from an earlier
        // filter stay unless the new result overwrites them. An empty result reloads with the
        // current params. pageNum is reset to 1 here.
        filter.setOnFilterResultListener((fcv, result) -> {
            if (!result.isEmpty()) {
                params.putAll(result);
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
            if (!isInit) {
                // The first load is posted 500 ms later on the refresh layout instead of running
                // at once.
                smartRefreshLayout.postDelayed(() -> initWithData(), 500);
            }
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    /**
     * 初始化底部弹框
     */
    private void initActionSheet() {
        List<ActionSheet.ASItem> asItems = new ArrayList<>();
        //新建客户
        ActionSheet.ASItem asItem1 = new ActionSheet.ASItem(0, "从通讯录添加", false, null);
        ActionSheet.ASItem asItem2 = new ActionSheet.ASItem(0, "直接添加", false, null);
        asItems.add(asItem1);
        asItems.add(asItem2);
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(asItems);
        // The sheet's delegate is set again on each tap of the add button. Index 0 requests
        // READ_CONTACTS under code 1, handled by the annotated methods below, and any other index
        // opens the add screen for a result with request code 3.
        uq.id(R.id.layout_add_customer).clicked(v -> {
            actionSheet.delegate = (index, item) -> {
                if (index == 0) {
                    MPermission.with(this)
                            .addRequestCode(1)
                            .permissions(Manifest.permission.READ_CONTACTS)
                            .request();
                } else {
                    ARouter.getInstance().build("/uagent/addLoanCustomer")
                            .withBoolean("isWorkIn", false)
                            .navigation(getActivity(), 3);
                }

            };
            actionSheet.show();
        });
    }

    final void initWithData() {
        // A first-page load turns auto load-more back on, since onSuccess turns it off once a
        // short page shows there is nothing more.
        if (pageNum == 1) {
            smartRefreshLayout.setEnableAutoLoadmore(true);
        }
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        // An empty or null keyword removes Key, so a cleared search no longer narrows the list.
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("Key", keyWord);
        } else {
            params.remove("Key");
        }

        new LCustomerDS(getContext()).getCustomerList(params, new DataService.OnDataServiceListener2<List<LCustomer>>() {
            @Override
            public void onCompleted(List<LCustomer> result, Object obj) {
                // obj carries the count put into the toast; the toast shows only for a non-empty
                // first page.
                if (pageNum == 1 && !result.isEmpty()) {
                    new UToast(getActivity())
                            .duration(2000)
                            .message(String.format("加载到%s条数据", obj))
                            .gravity(Gravity.CENTER)
                            .setParams(Utils.getDip2(getActivity(), 150).intValue(),
                                    Utils.getDip2(getActivity(), 100).intValue())
                            .show();
                }
            }

            @Override
            public void onSuccess(List<LCustomer> result) {
                isInit = true;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();

                // Example: with pageSize 10, a refresh returning 10 rows leaves 10, and a
                // load-more returning 4 makes 14, turns auto load-more off and shows the no-more
                // toast.
                if (pageNum == 1) {
                    data.clear();
                }

                data.addAll(result);
                adapter.notifyDataSetChanged();
                // 加载没有数据
                if(data.size() == 0){
                    loadVew.showEmpty(v -> {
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

                // Example: if page 3 fails, pageNum drops to 2, but the error view's retry puts
                // back 3 before reloading. A failed page 1 stays at 1.
                final int failedPage = pageNum;
                if (pageNum > 1) {
                    pageNum--;
                }
                //加载失败界面
                loadVew.showError(errorMsg, v -> {
                    loadVew.showLoading();
                    pageNum = failedPage;
                    initWithData();
                });
            }
        });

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
        // This fallback looks up filter_loan, the same view start binds. It covers a call made
        // before start has run.
        if (filter == null) {
            filter = (CustomerOtherFilterContainer) getActivity().findViewById(R.id.filter_loan);
        }
        return filter.isShowing();
    }

    @Override
    public void onSearch(String key) {
        try {
            // Closes an open filter so the results can be seen, then restarts from page 1 with the
            // new keyword; any exception shows a toast and ends the activity.
            if (filter.isShowing()) {
                filter.close();
            }

            keyWord = key;
            pageNum = 1;
            loadVew.showLoading();
            // 加载数据
            initWithData();
        } catch (Exception e) {
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑客户
        if (requestCode == 1 || requestCode == 2) {
            String customerID = data.getStringExtra("customerId");
            // 在数据列表里找出要编辑的客户
            for (int i = 0; i < this.data.size(); i++) {
                if (this.data.get(i).getId().equals(customerID)) {
                    // 刷新编辑客户
                    this.data.get(i).setStatus(data.getStringExtra("status"));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (400 == requestCode){
            // Code 400 returns from the contact picker started once the permission is granted; the
            // contact's details fill a new LCustomer, which is passed to the add screen, again
            // with request code 3.
            if (data != null) {
                String[] info = Utils.getCustomer(getActivity(), data);
                LCustomer customer = new LCustomer();
                // An empty array leaves the customer blank; a non-empty one is read at indexes 0
                // and 1 as name and phone.
                if (info.length != 0){
                    customer.setName(info[0]);
                    customer.setPhone(info[1]);
                }

                ARouter.getInstance().build("/uagent/addLoanCustomer")
                        .withParcelable("customer", customer)
                        .withBoolean("isWorkIn", false)
                        .navigation(getActivity(),3);
            }
        } else if (3 == requestCode){
            // Code 3 returns from the add screen; after 500 ms autoRefresh fires onRefresh, which
            // reloads from page 1.
            smartRefreshLayout.postDelayed(() -> smartRefreshLayout.autoRefresh(), 500);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermission dispatches the result to the methods annotated with the matching code, here
        // 1.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
    }

    @OnMPermissionGranted(1)
    public void onBasicPermissionSuccess() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 400);
    }

    @OnMPermissionDenied(1)
    public void onBasicPermissionFailed() {
        // Shown when READ_CONTACTS is refused; its only button closes the dialog without doing
        // anything else.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("授权失败，您无法获取联系人")
                .setPositiveButton("知道了", null).create();
        alertDialog.show();
    }
}
