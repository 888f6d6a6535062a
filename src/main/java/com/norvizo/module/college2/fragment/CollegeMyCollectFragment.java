/*
 * Shows the user's saved college study items, read page by page from the local LitePal database,
 * in a list with pull-to-refresh and load-more. Refresh resets pageNum to 1, load-more raises it,
 * and both call loadData, which appends each page to studyList, the list the adapter displays.
 * Tapping an item opens the video details screen, going through a server payment check first when
 * the item has a positive cost. Deleting an item removes it from both the list and the database.
 * The fragment registers with EventBus in start and unregisters in onDestroy, so a type 1
 * CollegeEvent reloads the first page.
 */
package com.norvizo.module.college2.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeMyStudy;
import com.norvizo.module.college2.adapter.CollegeMyStudyAdapter;
import com.norvizo.module.college2.event.CollegeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class CollegeMyCollectFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private CollegeMyStudyAdapter mAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<CollegeMyStudy> studyList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private ILoadVew loadVew;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_my_study;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum and pageSize come from BaseFragment; loadData derives the query offset
                // from them.
                pageNum++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                loadData();
            }
        });
        // Wraps the refresh layout so the empty and loading states cover the list area.
        loadVew = new ULoadView(refreshLayout);
        mAdapter = new CollegeMyStudyAdapter(getActivity(), studyList);
        mAdapter.setClick((view, viewId, position, o) -> {
            CollegeMyStudy item = (CollegeMyStudy) o;
            String videocost = item.getVideoCost();
            // An empty cost, or one that parses to 0 or less, counts as free and navigates
            // straight away; for example "0" goes straight through, while "9.9" goes through
            // checkPay.
            if (TextUtils.isEmpty(videocost) || !(Double.parseDouble(videocost) > 0)){
                ARouter.getInstance()
                        .build("/uagent/college/vidioDetails")
                        .withString("id",item.getCollegeId())
                        .withString("title",item.getTitle())
                        .withSerializable("bean",item)
                        .navigation();
            }else{
                checkPay(item);
            }
        });
        mAdapter.setOnDeleteClickListener((position, data) -> {
            // Deletion only runs after the user accepts the confirm dialog.
            messageBox.confirm("确定要删除该条数据吗？", (dialog, which) -> {
                delData(data.getCollegeId());
            });
        });
        mRecyclerView.setAdapter(mAdapter);

        loadData();
    }

    private void loadData() {
        // Newest first by updateTime. The offset skips earlier pages: if pageSize were 10, pageNum
        // 3 would give offset 20 and return rows 21 to 30.
        List<CollegeMyStudy> caches = DataSupport.order("updateTime desc")
                .limit(pageSize)
                .offset((pageNum - 1) * pageSize)
                .find(CollegeMyStudy.class);
        // The query runs synchronously, so both indicators are stopped here whichever gesture
        // started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // Page 1 replaces the list; later pages are appended to it.
        if (pageNum == 1){
            studyList.clear();
        }
        studyList.addAll(caches);
        mAdapter.notifyDataSetChanged();

        if (studyList.size() == 0){
            // Retrying from the empty view reruns loadData with the current pageNum.
            loadVew.showEmpty(view -> {
                loadVew.showLoading();
                loadData();
            });
        }else {
            loadVew.hide();
        }
    }

    private void delData(String id){
        // The loop stops at the first matching item, so removing an entry never shifts indexes
        // that are still to be read.
        final int size = studyList.size();
        for (int i = 0; i < size; i++) {
            if (id.equals(studyList.get(i).getCollegeId())){
                studyList.remove(i);
                // The delete matches every stored row with this collegeId, not only the one shown.
                DataSupport.deleteAll(CollegeMyStudy.class,"collegeId = ? ",id);
                mAdapter.notifyDataSetChanged();
                if (studyList.isEmpty()){
                    loadVew.showEmpty(view -> {
                        loadVew.showLoading();
                        loadData();
                    });
                }

                break;
            }
        }
    }

    private void checkPay(CollegeMyStudy bean){
        Dialog loading = simpleLoading("正在检查付费情况...");
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
        new CollegeDataService(getActivity())
                .checkPay(loading, user.getPhone(), bean.getCollegeId(), "2", new DataService.OnDataServiceListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        Double videocost = 0D;
                        // When the service reports true, the details screen gets a cost of 0;
                        // otherwise it gets the item's parsed cost.
                        if (!result){
                            videocost = Double.parseDouble(bean.getVideoCost());
                        }
                        ARouter.getInstance()
                                .build("/uagent/college/vidioDetails")
                                .withString("id",bean.getCollegeId())
                                .withString("title",bean.getTitle())
                                .withDouble("videocost",videocost)
                                .withSerializable("bean",bean)
                                .navigation();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On failure the error is shown and no navigation happens.
                        messageBox.error(errorMsg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollegeEvent event) {
        // Only type 1 events reload the list, always starting from page 1.
        if (event != null && event.getType() == 1) {
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
