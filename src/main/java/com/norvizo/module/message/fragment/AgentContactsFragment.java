/*
 * Shows the organisation's contacts as selectable rows, loads them from MessageDS and serves the
 * delegate's search and getData calls. normalData holds everything loaded, while data is what the
 * adapter displays; search rebuilds data from normalData. Both lists share the same contact
 * objects, so a tick made in a filtered view is kept. filterData, when set before the load
 * completes, pre-selects contacts by id, and the select-all button flips its label and every
 * contact's flag.
 */
package com.norvizo.module.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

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

/**
 * 机构通讯录
 *
 */

public class AgentContactsFragment extends BaseFragment implements NotifyReceiverDelegate, OnNotifyReceiverSelectedListener{
    private RecyclerView mRecyclerView;
    ChooseContactsAdapter adapter;
    /**
     * The adapter keeps this reference, so the list is only cleared and refilled, never
     * reassigned.
     */
    List<MessageContacts> data = new ArrayList<>();
    ILoadVew loadVew;
    //未经筛选的全部data
    List<MessageContacts> normalData = new ArrayList<>();
    //使用本地选中后的data
    Map<String,MessageContacts> filterData = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_agent_contacts;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        mRecyclerView = findView(R.id.list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        adapter = new ChooseContactsAdapter(getContext(),data);
        adapter.setOnNotifyReceiverSelectedListener(this);
        mRecyclerView.setAdapter(adapter);
        //全选按钮
        uq.id(R.id.float_btn).clicked(v -> {
            //全选不选的切换
            String text = uq.id(R.id.all_text).getText().toString();
            // Before anything has loaded, the click does nothing and the label stays as it is.
            if (normalData.size()>0){
                // The current label picks the action: "全选" selects all and changes to "全不选", any
                // other label deselects all and changes back. allSelected sets the flags directly,
                // so the adapter's three-item click check does not apply to it.
                if ("全选".equals(text)){
                    uq.id(R.id.all_text).text("全不选");
                    allSelected(true);
                }else {
                    uq.id(R.id.all_text).text("全选");
                    allSelected(false);
                }
            }
        });
        loadVew = new ULoadView(mRecyclerView);
        loadVew.showLoading();
        initWithData();
    }

    @Override
    public void onNotifyReceiverSelected(int groupPosition, int childPosition, boolean isSelected) {
        // Only an untick resets the label; ticking every row one by one never changes it to "全不选".
        if (!isSelected){
            uq.id(R.id.all_text).text("全选");
        }
    }

    private void allSelected(boolean isSelected) {
        // Goes over normalData, so contacts hidden by a search change too; the shown rows share
        // these objects, so one notify refreshes them.
        for (MessageContacts child:normalData){
            child.setSelected(isSelected);
        }
        adapter.notifyDataSetChanged();
    }

    final void initWithData() {
        // Clearing both lists first keeps a retry from appending a second copy of the contacts.
        normalData.clear();
        data.clear();
        adapter.notifyDataSetChanged();
        new MessageDS(getContext()).getAgentContactsList(new DataService.OnDataServiceListener<List<MessageContacts>>() {
            @Override
            public void onSuccess(List<MessageContacts> result) {
                // An empty result shows the empty view, whose retry reloads from scratch.
                if (result.isEmpty()){
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                }else {
                    if (pageNum ==1)
                        data.clear();
                    // Contacts whose getId() is a key in the map are marked selected; the others
                    // keep the flag they arrived with.
                    if (filterData!=null){
                        int size = result.size();
                        for (int i=0;i<size;i++){
                            if (filterData.containsKey(result.get(i).getId())){
                                result.get(i).setSelected(true);
                            }
                        }
                    }
                    // The same objects go into both lists, which is what lets selection survive a
                    // search.
                    normalData.addAll(result);
                    data.addAll(result);
                    adapter.notifyDataSetChanged();
                    loadVew.hide();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The error view offers a retry that runs the whole load again.
                loadVew.showError(errorMsg, view -> {
                    loadVew.showLoading();
                    initWithData();
                });
            }
        });
    }

    /**
     * Only the pre-selection in a load that completes after this call uses the new map; contacts
     * already loaded are not changed. Null is accepted and skips pre-selection.
     */
    public void setFilterData(Map<String, MessageContacts> filterData) {
        this.filterData = filterData;
    }

    @Override
    public void search(String keyWord) {
        // Name and phone must start with the keyword, while the post only has to contain it, and
        // the match is case-sensitive. Example: "13" matches phone "13800" but not "01380".
        // Selection flags are left untouched.
        data.clear();
        if(TextUtils.isEmpty(keyWord)){
            data.addAll(normalData);
            adapter.notifyDataSetChanged();
        }else{
            //有字符串的情况下，进行筛选
            for(MessageContacts child:normalData){
                String name = child.getFullName();
                String phone = child.getPhone();
                String role = child.getPost();
                if(name.startsWith(keyWord)||phone.startsWith(keyWord)||role.contains(keyWord)){
                    data.add(child);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<MessageContacts> getData() {
        // Builds a new list from normalData, so it returns selected contacts whatever the current
        // search; it keeps load order and is empty when none are selected.
        List<MessageContacts> myData = new ArrayList<>();
        for (MessageContacts child:normalData){
            if (child.isSelected()){
                myData.add(child);
            }
        }
        return myData;
    }
}
