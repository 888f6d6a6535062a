/*
 * Fills the header from the UserInitDatas passed in the route, then makes two requests: one for
 * the counts shown in a horizontal list and one for the honour pictures laid out as square
 * thumbnails. A ViewPager holds three fragments under a TabLayout. The upload button sends the
 * current honours and an Id taken from user with request code 1. An OK result reloads the honours,
 * rebuilding the thumbnails and the count label.
 */
package com.norvizo.module.personal_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.PicturePicker;
import com.norvizo.data_service.PersonalDetailsDS;
import com.norvizo.models.UserInitDatas;
import com.norvizo.module.personal_details.adapter.PersonalDetailsAdapter;
import com.norvizo.module.personal_details.fragment.QualificationCertificationFragment;
import com.norvizo.module.personal_details.fragment.RecommendHouseFragment;
import com.norvizo.module.personal_details.fragment.WorkingExperienceFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心: the agent as others see it: its counts of houses, customers and the like
 * (api/UAgentCount), its honours (api/UAgentHonorsData, new ones uploaded on /uagent/AgentUpLoadHonor)
 * and the tabs 资格认证, 工作履历 and 推荐房源.
 */
@Route(path = "/uagent/personalDetails", extras = 1)
public class PersonalDetailsActivity extends ToolbarActivity {

    /**
     * Tab titles in the order the fragments are added in onCreate. The adapter reads TABS by page
     * index, so the two must stay in step.
     */
    private static final String[] TABS = {"资格认证", "工作履历", "推荐房源"};

    /**
     * May be null when the extra is absent, in which case the header keeps what the layout
     * defines.
     */
    @Autowired
    UserInitDatas userInitDatas;

    private PersonalDetailsDS dataService;
    /**
     * Each entry holds "Title" as a string and "Count" as an int. loadCounts fills it, and it is
     * handed to PersonalDetailsAdapter.
     */
    private final List<Map<String, Object>> counts = new ArrayList<>();
    private PersonalDetailsAdapter countAdapter;
    /**
     * The honour pictures shown, handed to the upload screen.
     */
    private final ArrayList<UImageBean> honors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_personal_details);
        setToolbarTitle("个人中心");
        dataService = new PersonalDetailsDS(this);
        if (userInitDatas != null) {
            ((SimpleDraweeView) findView(R.id.header_view)).setImageURI(HttpUtils.getImageUrl(userInitDatas.getPicture()));
            uq.id(R.id.user_name).text(userInitDatas.getName());
            uq.id(R.id.user_phone).text(userInitDatas.getPhone());
            // A user without a store leaves the store line unset.
            if (userInitDatas.getStore() != null) {
                uq.id(R.id.user_store).text(userInitDatas.getStore().getName());
            }
        }
        RecyclerView countView = findView(R.id.count_recycler_view);
        countView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        countAdapter = new PersonalDetailsAdapter(this, counts);
        countView.setAdapter(countAdapter);

        // New fragment instances are built on each onCreate, and the pager returns them by
        // position.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new QualificationCertificationFragment());
        fragments.add(new WorkingExperienceFragment());
        fragments.add(new RecommendHouseFragment());
        ViewPager viewPager = findView(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABS[position];
            }
        });
        ((TabLayout) findView(R.id.tab_layout)).setupWithViewPager(viewPager);

        // Starting with request code 1 lets onActivityResult reload the honours afterwards. The
        // current list goes along as "pictures", and Id is user's id turned into a string.
        uq.id(R.id.btn_upload_honor).clicked(v -> ARouter.getInstance().build("/uagent/AgentUpLoadHonor")
                .withString("Id", user.getId() + "")
                .withParcelableArrayList("pictures", honors)
                .navigation(this, 1));
        loadCounts();
        loadHonors();
    }

    private void loadCounts() {
        dataService.getData(new DataService.OnDataServiceListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray result) {
                // The list is cleared before refilling, so each response replaces the counts
                // instead of adding to them.
                counts.clear();
                for (int i = 0; i < result.length(); i++) {
                    JSONObject item = result.optJSONObject(i);
                    Map<String, Object> count = new HashMap<>();
                    // optString and optInt give "" and 0 when a key is missing, so a partial item
                    // still gets an entry.
                    count.put("Title", item.optString("Title"));
                    count.put("Count", item.optInt("Count"));
                    counts.add(count);
                }
                countAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * Shows the honour pictures, data.Pictures (paths on the server).
     */
    private void loadHonors() {
        dataService.getHonor(new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Both the bean list and the thumbnail views are cleared first, so reloading after
                // an upload rebuilds them instead of appending.
                honors.clear();
                LinearLayout honorLayout = findView(R.id.honor_layout);
                honorLayout.removeAllViews();
                // A null result or a missing Pictures array leaves zero honours, and the label
                // then reads 荣誉(0).
                JSONArray pictures = result == null ? null : result.optJSONArray("Pictures");
                for (int i = 0; pictures != null && i < pictures.length(); i++) {
                    UImageBean picture = new UImageBean();
                    // Each path is marked as an HTTP picture and shown through
                    // HttpUtils.getImageUrl.
                    picture.setPath(pictures.optString(i));
                    picture.setType(PicturePicker.PICTURE_TYPE_HTTP);
                    honors.add(picture);
                    SimpleDraweeView view = new SimpleDraweeView(PersonalDetailsActivity.this);
                    view.setImageURI(HttpUtils.getImageUrl(picture.getPath()));
                    // Thumbnails are square, honor_size on each side. With three paths the layout
                    // gets three views and the label reads 荣誉(3).
                    int size = getResources().getDimensionPixelSize(R.dimen.honor_size);
                    honorLayout.addView(view, new LinearLayout.LayoutParams(size, size));
                }
                uq.id(R.id.honor_count).text("荣誉(" + honors.size() + ")");
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen started for a result from here that
        // returns OK reloads the honours.
        if (resultCode == RESULT_OK) {
            loadHonors();
        }
    }
}
