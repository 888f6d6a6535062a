/*
 * Lists loan products page by page with pull-to-refresh and load-more, filtered by a keyword typed
 * into a search box placed in the toolbar. One shared pageNum drives every request: refresh and
 * search reset it to 1, load-more increments it before requesting, and a failure rolls it back.
 * Results build up in dataList, which the adapter also holds; page 1 replaces its contents and
 * later pages append. Tapping a row opens the detail screen with six fields of that row passed as
 * string extras.
 */
package com.norvizo.module.loan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.UToast;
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
import com.norvizo.data_service.InsideLoanListDS;
import com.norvizo.models.InsideLoanListData;
import com.norvizo.module.loan.adapter.InsideLoanListAdapter;

import java.util.ArrayList;
import java.util.List;

//性质：内部贷款产品列表页
@Route(path = "/uagent/insideLoan")
public class InsideLoanListActivity extends ToolbarActivity {
    private RecyclerView mRecyclerView;
    /**
     * The adapter keeps this same list instance, so it must be changed in place (clear, addAll),
     * never reassigned.
     */
    List<InsideLoanListData> dataList = new ArrayList<>();
    InsideLoanListAdapter mAdapter;

    private EditText etSearch;

    SmartRefreshLayout smartRefreshLayout;
    ILoadVew loadVew;
    private InsideLoanListDS dataService;
    /**
     * Holds the trimmed search text. It changes only when the search action is submitted, and
     * refresh and load-more reuse it, so paging stays within the current filter.
     */
    private String strKey = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_inside_loan_list);
        setToolbarTitle("");
        initSearchView();
        initView();
    }

    // 标题中间的搜索框
    private void initSearchView() {
        // Inflated with no parent and then added to the toolbar, which sits beside the empty title
        // set in onCreate.
        View searchLayout = getLayoutInflater().inflate(R.layout.layout_head_search_edit, null);
        ImageView imgSearch = (ImageView) findView(searchLayout, R.id.latery_search_iv);
        etSearch = (EditText) findView(searchLayout, R.id.et_search);
        imgSearch.setImageResource(R.mipmap.icon_search_customer);
        etSearch.setTextColor(getColorCompat(R.color.text));
        etSearch.setHint("请输入贷款产品名称");
        etSearch.setHintTextColor(getColorCompat(R.color.color_text_light));
        etSearch.setOnEditorActionListener(new OnEditorActionListenerImpl());
        toolbar.addView(searchLayout);

    }

    // 初始化界面
    private void initView() {
        dataService = new InsideLoanListDS(getActivity());
        mRecyclerView = ((RecyclerView) findView(R.id.recyclerView));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        loadVew = new ULoadView(smartRefreshLayout);
        // The loading view stays up until the first response calls hide, showEmpty or showError.
        loadVew.showLoading();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess clear the old rows and turns auto load-more
                // back on.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; onFailure steps it back so a failed page can be
                // requested again.
                pageNum++;
                loadData();
            }
        });

        mAdapter = new InsideLoanListAdapter(this, dataList);
        // o is the tapped row's item; every extra key here matches a field that the detail
        // screen's injector reads.
        mAdapter.setClick((v, vId, position, o) -> {
            InsideLoanListData item = (InsideLoanListData) o;
            ARouter.getInstance().build("/uagent/insideLoanDetail")
                    .withString("kind", item.getKind())
                    .withString("introduction", item.getIntroduction())
                    .withString("condition", item.getCondition())
                    .withString("material", item.getMaterial())
                    .withString("other", item.getOther())
                    .withString("id", item.getId())
                    .navigation();
        });
        mRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    // 加载数据
    final void loadData() {
        // A short page turns auto load-more off, so a fresh first page turns it back on.
        if (pageNum == 1) {
            smartRefreshLayout.setEnableAutoLoadmore(true);
        }
        dataService.requestListData(strKey, pageNum, pageSize, new DataService.OnDataServiceListener2<List<InsideLoanListData>>() {
            @Override
            public void onCompleted(List<InsideLoanListData> result, Object obj) {
                // The count toast appears only for a first page with results; obj is formatted
                // with %s, so any value type prints.
                if (pageNum == 1 && result.size() > 0) {
                    new UToast(getActivity()).duration(2000).message(String.format("加载到%s条数据", obj))
                            .gravity(Gravity.CENTER).setParams(Utils.getDip2(getActivity(), 150.0F).intValue(),
                            Utils.getDip2(getActivity(), 100.0F).intValue()).show();
                }
            }

            @Override
            public void onSuccess(List<InsideLoanListData> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // Page 1 replaces the list, so a refresh or new search never mixes old and new
                // rows.
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(result);
                mAdapter.notifyDataSetChanged();
                // With no rows at all, the empty view's retry shows loading and reloads the
                // current page.
                if (dataList.size() == 0) {
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        loadData();
                    });
                } else {
                    loadVew.hide();
                }

                // Fewer rows than pageSize means the server has nothing more; for example, with
                // pageSize 10 and 4 rows, auto load-more is turned off.
                if (result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    showToast(getString(R.string.load_more_no_more));
                }
                if (pageNum > 1 && result.size() == 0) {
                    showToast(getString(R.string.load_more_no_more));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
                // The failed page is saved before the rollback so retry asks for it again. For
                // example, if page 3 fails, pageNum drops to 2 and the retry puts it back to 3;
                // page 1 is never rolled back, so pageNum never falls below 1.
                final int failedPage = pageNum;
                if (pageNum > 1) {
                    pageNum--;
                }
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    pageNum = failedPage;
                    loadData();
                });
            }
        });
    }

    // edit按键监听
    private class OnEditorActionListenerImpl implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView tv, int actionId, KeyEvent ke) {
            boolean flag = false;
            // Only the keyboard's search action is handled and consumed; every other action
            // returns false so default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) tv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // If the input method is not active, the search is skipped but the action is still
                // consumed.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(tv.getApplicationWindowToken(), 0);
                    strKey = etSearch.getText().toString().trim();
                    // A new keyword always restarts from the first page.
                    pageNum = 1;
                    loadData();
                }
                flag = true;
            }
            return flag;
        }
    }

}
