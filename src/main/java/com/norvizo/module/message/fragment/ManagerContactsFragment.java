/*
 * Loads the manager contact list in one request (no paging) for choosing message receivers. It
 * supports keyword search, select-all and pre-selection of earlier choices. `normalData` holds
 * every loaded contact, while `data` is the subset shown by the adapter. Both lists hold the same
 * objects, so a selection made in either list shows in the other. `setFilterData` must be called
 * before a load finishes, because its ids are applied only while a result is processed. `getData`
 * gathers the selected contacts from the full list.
 */
package com.norvizo.module.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.MessageDS;
import com.norvizo.models.MessageContacts;
import com.norvizo.module.message.adapter.ChooseContactsAdapter;
import com.norvizo.module.message.interfaces.NotifyReceiverDelegate;
import com.norvizo.module.message.interfaces.OnNotifyReceiverSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagerContactsFragment extends BaseFragment implements NotifyReceiverDelegate, OnNotifyReceiverSelectedListener {
    private RecyclerView mRecyclerView;
    ChooseContactsAdapter adapter;
    List<MessageContacts> data = new ArrayList<>();
    ILoadVew loadVew;
    /**
     * This is the full loaded list that searches filter from, and it is the source for select-all
     * and `getData`.
     */
    List<MessageContacts> normalData = new ArrayList<>();
    /**
     * The keys are contact ids, matched against `getId()` of each loaded contact.
     */
    Map<String, MessageContacts> filterData = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragm_manager_contacts;
    }


    @Override
    protected void start(Bundle savedInstanceState) {
        mRecyclerView = findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

        adapter = new ChooseContactsAdapter(getContext(), data);
        adapter.setOnNotifyReceiverSelectedListener(this);
        mRecyclerView.setAdapter(adapter);
        ((UQuery) uq.id(R.id.float_btn)).clicked(v -> {
            // The direction of the toggle is read from the label's current text, not from a stored
            // flag.
            String text = uq.id(R.id.all_text).getText().toString();
            // Clicks do nothing until some contacts have been loaded.
            if (normalData.size() > 0) {
                if ("全选".equals(text)) {
                    ((UQuery) uq.id(R.id.all_text)).text("全不选");
                    allSelected(true);
                } else {
                    ((UQuery) uq.id(R.id.all_text)).text("全选");
                    allSelected(false);
                }
            }
        });

        loadVew = new ULoadView(mRecyclerView);
        loadVew.showLoading();

        initWithData();
    }

    /**
     * Any deselection resets the label, so the next click selects all. Selecting a contact never
     * changes the label, even when every contact ends up selected.
     */
    @Override
    public void onNotifyReceiverSelected(int groupPosition, int childPosition, boolean isSelected) {
        if (!isSelected) {
            ((UQuery) uq.id(R.id.all_text)).text("全选");
        }
    }

    /**
     * This loops over `normalData`, so contacts hidden by the current search are selected or
     * cleared as well.
     */
    private void allSelected(boolean isSelected) {
        for (MessageContacts child : normalData) {
            child.setSelected(isSelected);
        }
        adapter.notifyDataSetChanged();
    }

    final void initWithData() {

        // Both lists are cleared before each request so that a retry cannot duplicate rows.
        normalData.clear();
        data.clear();
        adapter.notifyDataSetChanged();

        new MessageDS(getContext()).getManagerContactsList(new DataService.OnDataServiceListener<List<MessageContacts>>() {
            @Override
            public void onSuccess(List<MessageContacts> result) {
                if (result.isEmpty()) {
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                } else {
                    if (pageNum == 1) {
                        data.clear();
                    }

                    // Pre-select contacts that were already chosen
                    if (filterData != null) {
                        int size = result.size();
                        for (int i = 0; i < size; i++) {
                            // The match is by id, and it sets the flag on the same object that
                            // then goes into both lists.
                            if (filterData.containsKey(result.get(i).getId())) {
                                result.get(i).setSelected(true);
                            }
                        }
                    }
                    normalData.addAll(result);
                    data.addAll(result);

                    adapter.notifyDataSetChanged();
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    initWithData();
                });
            }
        });
    }

    /**
     * The map is stored by reference and only affects loads that finish after this call.
     */
    public void setFilterData(Map<String, MessageContacts> filterData) {
        this.filterData = filterData;
    }

    @Override
    public void search(String keyWord) {
        // The visible list is rebuilt from `normalData` each time, and an empty keyword shows
        // every contact again.
        data.clear();
        if (TextUtils.isEmpty(keyWord)) {
            data.addAll(normalData);
            adapter.notifyDataSetChanged();
        } else {
            for (MessageContacts child : normalData) {
                String name = child.getFullName();
                String phone = child.getPhone();
                String role = child.getPost();
                // Name and phone must start with the keyword, while the role may contain it
                // anywhere. For example, keyword "13" matches the phone "13800..." but not the
                // phone "0139...".
                if (name.startsWith(keyWord) || phone.startsWith(keyWord) || role.contains(keyWord)) {
                    data.add(child);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<MessageContacts> getData() {
        // Because it reads `normalData`, selected contacts hidden by the current search are still
        // returned.
        List<MessageContacts> myData = new ArrayList<>();
        for (MessageContacts child : normalData) {
            if (child.isSelected()) {
                myData.add(child);
            }
        }
        return myData;
    }
}
