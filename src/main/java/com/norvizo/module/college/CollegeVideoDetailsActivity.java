/*
 * Plays a course video above four tabs of course content, and keeps a local LitePal record of the
 * opened course. The route supplies id and title. An optional serialized bean tells keepStudy
 * where the course came from. Each saved record replaces any earlier one with the same collegeId.
 * Payment results for the player arrive through onActivityResult, which relies on player having
 * been set in onCreate.
 */
package com.norvizo.module.college;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.models.CollegeHomeData;
import com.norvizo.models.CollegeMyStudy;
import com.norvizo.module.college.fragments.CollegeVideoCatalogFragment;
import com.norvizo.module.college.fragments.CollegeVideoExperienceFragment;
import com.norvizo.module.college.fragments.CollegeVideoIntroduceFragment;
import com.norvizo.module.college.fragments.CollegeVideoRecommendFragment;
import com.norvizo.module.college.fragments.VideoPlayerFragment;
import com.norvizo.module.college2.CollegeToolbarActivity;
import com.norvizo.module.college2.event.CollegeEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * 课程详情：上面播放视频，下面是目录、简介、推荐、体验四页。从学院首页或“我的收藏”打开时（带 bean），
 * 这门课记入“我的收藏”。
 */
@Route(path = "/uagent/college/vidioDetails", extras = 1)
public class CollegeVideoDetailsActivity extends CollegeToolbarActivity {

    @Autowired
    String id;

    @Autowired
    String title;

    private VideoPlayerFragment player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_college_video_details);
        setToolbarTitle(title);

        // Kept in a field because onActivityResult forwards payment results to it later.
        player = getFragment(VideoPlayerFragment.class, null);
        getSupportFragmentManager().beginTransaction().add(R.id.video_player, player).commit();

        String[] names = {"目录", "简介", "推荐", "体验"};
        // All four fragments are built up front, and getItem returns these same instances instead
        // of creating new ones.
        Fragment[] tabs = {getFragment(CollegeVideoCatalogFragment.class, null), getFragment(CollegeVideoIntroduceFragment.class, null),
                getFragment(CollegeVideoRecommendFragment.class, null), getFragment(CollegeVideoExperienceFragment.class, null)};
        ViewPager viewPager = findView(R.id.view_pager);
        // A limit of 4 keeps all four tab pages alive.
        viewPager.setOffscreenPageLimit(tabs.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return names[position];
            }
        });
        ((TabLayout) findView(R.id.tab_layout)).setupWithViewPager(viewPager);

        // A missing bean, or one of an unknown type, makes keepStudy return without saving
        // anything.
        keepStudy(getIntent().getSerializableExtra("bean"));
    }

    private void keepStudy(Serializable bean) {
        // A bean that is already a CollegeMyStudy is updated in place. Any other bean starts from
        // a fresh record.
        CollegeMyStudy study = bean instanceof CollegeMyStudy ? (CollegeMyStudy) bean : new CollegeMyStudy();
        if (bean instanceof CollegeHomeData.AdBean) {
            study.setImgUrl(((CollegeHomeData.AdBean) bean).getPic());
            study.setVideoCost(((CollegeHomeData.AdBean) bean).getVideocost());
        } else if (bean instanceof CollegeHomeData.DataBean.CourseBean) {
            CollegeHomeData.DataBean.CourseBean course = (CollegeHomeData.DataBean.CourseBean) bean;
            study.setImgUrl(course.getPic());
            study.setCount(course.getReadcount());
            study.setVideoCost(course.getVideocost());
        } else if (bean != study) {
            return;
        }
        study.setCollegeId(id);
        study.setTitle(title);
        study.setUpdateTime(System.currentTimeMillis());
        // Deleting by collegeId before the save leaves exactly one record for this course,
        // carrying the newest updateTime.
        DataSupport.deleteAll(CollegeMyStudy.class, "collegeId = ?", id);
        study.save();
        // Posted only after a save, so listeners reload only when the study list really changed.
        EventBus.getDefault().post(new CollegeEvent(1));
    }

    /**
     * 播放页打开的支付页的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class sees the result first, then the player gets it.
        player.onActivityResult(requestCode, resultCode, data);
    }
}
