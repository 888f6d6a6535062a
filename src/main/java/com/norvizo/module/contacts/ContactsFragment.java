/*
 * Shows contacts for the fragment's tag in a paged, pull-to-refresh list with a search box, and
 * opens an IM chat when a row is clicked. start wires the views, listeners and
 * ContactsDataService, and must run before onPageSelected, which creates the load view and
 * triggers the first load while the list is empty. Refresh and search reset pageNum to 1,
 * load-more increments it, and loadData fills the shared data list that the adapter displays.
 * gotoSession makes sure the user is logged in to IM, then checks the other account before
 * starting a peer-to-peer session.
 */
package com.norvizo.module.contacts;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.netease.nim.common.session.SessionHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.common.im.IMConfig;
import com.norvizo.common.im.IMHelper;
import com.norvizo.data_service.ContactsDataService;
import com.norvizo.models.Contacts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsFragment extends BaseFragment {
    /**
     * Passed to the adapter by reference and changed in place by loadData, so it must not be
     * reassigned.
     */
    List<Contacts> data = new ArrayList<>();
    ContactsAdapter adapter;
    /**
     * Created lazily in onPageSelected. loadData's callbacks dereference it, so it must exist
     * before any load completes.
     */
    ILoadVew loadVew;

    SmartRefreshLayout smartRefreshLayout;

    private ContactsDataService dataService;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_contacts;
    }

    @Override
    protected void start(Bundle savedInstanceState) {

        recyclerView = (RecyclerView) findView(R.id.contacts_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_line));
        recyclerView.addItemDecoration(decoration);

        uq.id(R.id.btn_contacts_search).clicked(view -> search());

        // Only the manager tag changes the search hint. Every other tag keeps the layout's default
        // hint.
        if ("manager".equals(tag)) {
            uq.id(R.id.contacts_key).hint("姓名/手机/职位");
        }

        uq.id(R.id.contacts_key).getEditText().setOnEditorActionListener((tv, actionId, event) -> {
            boolean handled = false;
            // Only the keyboard's search action is consumed. Returning false for other actions
            // leaves them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) tv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(tv.getApplicationWindowToken(), 0);
                }
                search();
                handled = true;
            }
            return handled;
        });


        // 下拉刷新，加载更多
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes loadData clear the list before adding results.
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the request asks for the next page.
                pageNum++;
                loadData();
            }
        });

        adapter = new ContactsAdapter(getActivity(), data);
        recyclerView.setAdapter(adapter);

        adapter.setClick((view, vId, position, item) ->
                gotoSession((Contacts) item));

        //服务
        dataService = new ContactsDataService(getActivity());
    }

    private void gotoSession(Contacts contacts) {

        // The agent tag maps to the Agent client. Any other tag, including null, maps to Manager.
        IMConfig.IMClient client;
        if ("agent".equals(tag)) {
            client = IMConfig.IMClient.Agent;
        } else {
            client = IMConfig.IMClient.Manager;
        }
        String phone = contacts.getPhone();

        // The account id is built from both the client type and the phone number, so the same
        // phone resolves to different accounts per client.
        String accid = IMConfig.buildIMAccount(client, phone);

        IMHelper.checkMyIMAndLoginIM(getActivity(),
                (isSuccess, response) -> {
                        // If the user's own IM login fails, the click is silently ignored.
                        if (!isSuccess) {
                            return;
                        }
                        //检查对方的 IM 状态
                        IMHelper.check(getActivity(),true, user.getAccessToken(), accid, (checkSuccess, checkResponse) -> {
                            if (checkSuccess) {
                                SessionHelper.startP2PSession(getActivity(), accid);
                            } else {
                                // On failure the response is cast to String for the toast.
                                showToast((String) checkResponse);
                            }
                        });
                });
    }

    @Override
    public void onPageSelected(int position) {
        try {
            if (loadVew == null) {
                loadVew = new ULoadView(smartRefreshLayout);
            }

            // The first load happens only while the list is empty. Later selections keep the
            // current list.
            if (data.size() == 0) {
                loadVew.showLoading();
                loadData();
            }
        } catch (Exception e) {
            // Any exception during setup shows a toast and closes the hosting activity.
            showToast("数据初始化失败");
            finishActivity();
        }
    }

    private void search() {
        // autoRefresh goes through onRefresh, so a search restarts at page 1 with the current key.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Loads one page of contacts; "Key" is sent only when the search box is not empty.
     */
    final void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Index", pageNum);
        params.put("Limit", pageSize);
        // The key is read on every call, so load-more uses whatever is in the box at that moment.
        String key = uq.id(R.id.contacts_key).text();
        if (!TextUtils.isEmpty(key)) {
            params.put("Key", key);
        }

        // Turns auto load-more back on for a fresh first page, undoing a disable left by an
        // earlier exhausted list.
        if (pageNum == 1)
            smartRefreshLayout.setEnableAutoLoadmore(true);

        dataService.loadContacts(tag, params, new DataService.OnDataServiceListener<List<Contacts>>() {
            @Override
            public void onSuccess(List<Contacts> result) {
                // Both indicators are finished whichever gesture started the load.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();

                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1) {
                    data.clear();
                }

                data.addAll(result);
                adapter.notifyDataSetChanged();

                if (data.size() == 0) {
                    // Retrying from the empty view reloads with the current pageNum.
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        loadData();
                    });
                } else {
                    loadVew.hide();
                }

                // A short first page means nothing more to load. For example, with pageSize 20 and
                // 12 results, auto load-more turns off and no toast is shown.
                if (pageNum == 1 && data.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                }

                // Later pages test result rather than data, because data holds every page. For
                // example, page 3 returning 5 of 20 turns load-more off and shows the end-of-data
                // toast.
                if (pageNum > 1 && result.size() < pageSize) {
                    smartRefreshLayout.setEnableAutoLoadmore(false);
                    showToast("已加载全部数据");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();

                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    // Retrying after an error restarts from page 1, so the list is rebuilt from
                    // the beginning.
                    pageNum = 1;
                    loadData();
                });
            }
        });
    }
}
