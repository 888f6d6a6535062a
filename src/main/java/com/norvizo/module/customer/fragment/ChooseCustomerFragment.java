/*
 * Lets the user pick one customer from a paged, searchable list and hands the choice back through
 * EventBus. initView sets up the list, the refresh and load-more listener, the search action on
 * the key field and the item click, then loads the first page. loadData builds a new parameter map
 * on every call from pageNum, pageSize, tag and the text in the search field. A click posts a
 * HouseSeeEvent carrying the customer's id, name, phone and sex, then finishes the activity.
 */
package com.norvizo.module.customer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.NCustomerDS;
import com.norvizo.models.NCustomer;
import com.norvizo.module.customer.adapter.ChooseCustomerAdapter;
import com.norvizo.module.house_see.event.HouseSeeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseCustomerFragment extends BaseFragment {
    private NCustomerDS dataService;
    List<NCustomer> data = new ArrayList<>();

    private RecyclerView mRecyclerView;
    ChooseCustomerAdapter mAdapter;

    ILoadVew loadVew;
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_choose_customer;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        dataService = new NCustomerDS(getActivity());
        mRecyclerView = (RecyclerView) findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                loadData();
            }
        });

        // Pressing the keyboard's search action hides the keyboard and calls autoRefresh, so the
        // refresh listener above resets pageNum to 1 and reloads with the new key.
        uq.id(R.id.contacts_key).getEditText().setOnEditorActionListener((tv, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) tv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when the input method reports itself active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(tv.getApplicationWindowToken(), 0);
                }
                smartRefreshLayout.autoRefresh();
                handled = true;
            }
            return handled;
        });

        loadVew = new ULoadView(smartRefreshLayout);

        mAdapter = new ChooseCustomerAdapter(getActivity(), data);
        // The clicked object is cast to NCustomer because the adapter is built over the NCustomer
        // data list.
        mAdapter.setClick((view, vId, position, object) -> {
            NCustomer item = (NCustomer) object;
            HouseSeeEvent seeEvent = new HouseSeeEvent();
            seeEvent.setId(item.getId());
            seeEvent.setName(item.getCustomerName());
            seeEvent.setPhone(item.getCustomerPhone());
            seeEvent.setSex(item.isCustomerIsMan());
            EventBus.getDefault().post(seeEvent);
            // The activity is finished right after posting, so whoever receives the event gets the
            // choice once the picker closes.
            getActivity().finish();
        });
        mRecyclerView.setAdapter(mAdapter);

        loadVew.showLoading();

        // Unlike a pull-to-refresh, this first load runs straight away with the starting pageNum
        // from the base class.
        loadData();
    }

    final void loadData() {
        // Auto load-more is turned back on for a first page because a short earlier page may have
        // turned it off.
        if (pageNum == 1)
            smartRefreshLayout.setEnableAutoLoadmore(true);

        // A fresh map per call means a key cleared in the search field simply drops out, with no
        // removal needed.
        Map<String, Object> params = new HashMap<>();
        params.put("Limit", pageSize);
        params.put("Index", pageNum);
        // The fragment's tag is sent under this key exactly as it is spelled.
        params.put("TtradeType", tag);

        String key = uq.id(R.id.contacts_key).text();
        if (!TextUtils.isEmpty(key))
            params.put("Key", key);
        // Status is always sent, as an empty string.
        params.put("Status", "");
        dataService.getCustomerList(params, new DataService.OnDataServiceListener2<List<NCustomer>>() {
            @Override
            public void onCompleted(List<NCustomer> result, Object obj) {

            }

            @Override
            public void onSuccess(List<NCustomer> result) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();

                // An empty first page shows the empty view without clearing data; an empty
                // load-more page keeps the loaded list.
                if (result.isEmpty() && pageNum == 1) {
                    loadVew.showEmpty(v -> {
                        loadVew.showLoading();
                        loadData();
                    });
                } else {
                    if (pageNum == 1) data.clear();
                    // An empty load-more page steps pageNum back, so that after page 3 returns
                    // nothing the next load-more asks for page 3 again instead of page 4.
                    if (result.isEmpty()) pageNum--;
                    data.addAll(result);
                    mAdapter.notifyDataSetChanged();

                    // A page shorter than pageSize stops auto load-more; unlike a full page, it
                    // leaves manual loading possible.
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
                // Retry shows loading again and repeats the request for the current pageNum.
                loadVew.showError(errorMsg, v -> {
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }
}
