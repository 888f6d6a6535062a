/*
 * Builds the college home screen: a list whose header holds the ad and menu fragment, with
 * category items below it that come from CollegeDataService. start sets up the views, adds the
 * header and then requests data. On success the list adapter is built and the header fragment gets
 * the ads. On failure an error view offers a retry.
 */
package com.norvizo.module.college2.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.CollegeHomeData;
import com.norvizo.module.college2.adapter.CollegeHomeAdapter;

public class CollegeHomeFragment extends BaseFragment {

    private CollegeDataService dataService;
    private CollegeHomeAdapter mAdapter;
    private ListView mListView;
    ILoadVew loadVew;
    CollegeHomeHeadFragment headFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_home;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        // Order matters here. initView sets mListView and loadVew, which initHeadView and the load
        // callbacks use, and the header is added before any adapter is set, as older ListView
        // versions require.
        initView();
        initHeadView();
        loadData();
    }

    private void initView() {
        dataService = new CollegeDataService(getActivity());
        mListView = (ListView) findView(R.id.listView_college);
        RelativeLayout body=(RelativeLayout)uq.findView(R.id.body);
        // The load view covers the body layout and stays in its loading state until the request
        // succeeds or fails.
        loadVew=new ULoadView(body);
        loadVew.showLoading();
    }

    private void initHeadView() {
        View view = getLayoutInflater().inflate(R.layout.layout_head_college_home, null);
        // This is null if the layout holds no such child fragment, hence the null check when data
        // arrives.
        headFragment = (CollegeHomeHeadFragment) getChildFragmentManager().findFragmentById(R.id.fragment_head);
        mListView.addHeaderView(view);
    }

    /**
     * 加载数据
     */
    final void loadData() {
        dataService.loadCollegeHome(new DataService.OnDataServiceListener<CollegeHomeData>() {
            @Override
            public void onSuccess(CollegeHomeData data) {
                paddingData(data);
                if(headFragment!=null){
                    headFragment.setData(data.getAd());
                }
                loadVew.hide();
            }

            @Override
            public void onFailure(String message) {
                loadVew.showError(message,v->{
                    // Retry puts the view back into its loading state and sends a fresh request
                    // with a new listener, so repeated failures keep looping through this path.
                    loadVew.showLoading();
                    loadData();
                });
            }
        });
    }

    /**
     * 填充数据
     */
    final void paddingData(final CollegeHomeData data) {
        // Two items share a row with three margins around them; e.g. width 1080 and margin 30 give
        // (1080 - 90) / 2 = 495, and height 495 * 20 / 33 = 300.
        int dpWidth = (getScreenWidth() - (int) (getResources().getDimension(R.dimen.base_margin) * 3)) / 2;
        int dpHeight = dpWidth * 20 / 33;
        // Each successful load builds a new adapter that replaces any earlier one.
        mAdapter = new CollegeHomeAdapter(getActivity(), data.getData());
        mAdapter.setItemWidth(dpWidth);
        mAdapter.setItemHeight(dpHeight);
        mAdapter.setOnListItemClickListener((int position, Object obj) -> {
            CollegeHomeData.DataBean bean = (CollegeHomeData.DataBean) obj;
            ARouter.getInstance()
                    .build("/uagent/college/Home/list")
                    .withString("type", bean.getType())
                    .withString("title", (bean.getName()))
                    .navigation();
        });
        mListView.setAdapter(mAdapter);

        LayoutAnimationController lac = new LayoutAnimationController(AnimationUtils.loadAnimation(getActivity(),R.anim.list_anim));
        // The delay is a fraction of the animation duration, so each row starts 1.5 durations
        // after the previous one.
        lac.setDelay(1.5f);
        mListView.setLayoutAnimation(lac);
    }
}
