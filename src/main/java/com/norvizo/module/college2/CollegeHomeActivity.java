/*
 * Hosts the college section behind three bottom tabs: home, my exams and my collections. Each
 * tab's fragment is added to the body container once and afterwards only shown or hidden. lastTab
 * holds the visible fragment and currentNavItemId the selected button. Switching tabs also swaps
 * the toolbar between a search box, which opens the search list route, and a plain title, and
 * flashes a fading shadow over the navigation bar.
 */
package com.norvizo.module.college2;

import android.animation.Animator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.UQuery;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.common.others.BottomNavigationViewHelper;
import com.norvizo.module.college2.fragment.CollegeHomeFragment;
import com.norvizo.module.college2.fragment.CollegeMyCollectFragment;
import com.norvizo.module.college2.fragment.CollegeMyExamFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学院Home
 */
@Route(path = "/uagent/college/Home", extras = 1)
public class CollegeHomeActivity extends CollegeToolbarActivity {
    private BottomNavigationView navView;
    private View searchLayout;
    /**
     * Fragments already put into the body container; checked on every switch so a fragment is
     * added only on its first visit.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragment lastTab; // 上一个显示的Tab
    private CollegeHomeFragment homeFragment;
    private int currentNavItemId; // 当前选中按钮id
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_college_home);
        // Must be set before initNavView, because the listener ignores a selection equal to this
        // id, so the home tab shown first is not loaded twice.
        currentNavItemId = R.id.nav_college_home;
        initNavView();
        initSearchView();
    }

    private void initSearchView() {
        setToolbarTitle("");
        setToolbarBackMenuColor(getColorCompat(R.color.theme_college));
        // Inflated with no parent and added straight into the toolbar; each call adds a new layout
        // and points searchLayout at it.
        searchLayout = getLayoutInflater().inflate(R.layout.layout_college_head_search, null);
        ImageView imgSearch = findView(searchLayout, R.id.latery_search_iv);
        TextView tvSearch = findView(searchLayout, R.id.latery_search_tv);
        imgSearch.setImageResource(R.mipmap.icon_search_customer);
        tvSearch.setTextColor(getColorCompat(R.color.text));
        tvSearch.setHintTextColor(getColorCompat(R.color.color_text_light));
        toolbar.addView(searchLayout);
        searchLayout.setOnClickListener(view -> {
           ARouter.getInstance().build("/uagent/college/Home/searchList").navigation();
        });
    }

    /**
     * Hides only the layout searchLayout currently refers to and puts the given title in the
     * toolbar.
     */
    private void hideSearchView(String title) {
        searchLayout.setVisibility(View.GONE);
        toolbar.setTitle(title);
    }

    private void initNavView() {
        navView = findView(R.id.nav_view);
        BottomNavigationViewHelper.disableShiftMode(navView);
        navView.setOnNavigationItemSelectedListener(item -> {
            BaseFragment fragment = null;
            // Reselecting the current button skips the transaction; returning true still keeps the
            // item selected.
            if (currentNavItemId != item.getItemId()) {
                currentNavItemId = item.getItemId();
                switch (item.getItemId()) {
                    case R.id.nav_college_home:
                        fragment = getFragment(CollegeHomeFragment.class, null);
                        homeFragment = (CollegeHomeFragment)fragment;
                        setToolbarTitle("");
                        showBack(true);
                        setToolbarBackMenuColor(getColorCompat(R.color.theme_college));
                        searchLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.nav_my_exam:
                        fragment = getFragment(CollegeMyExamFragment.class, null);
                        homeFragment = null;
                        showBack(false);
                        hideSearchView("我的考试");
                        break;
                    case R.id.nav_my_collect:
                        fragment = getFragment(CollegeMyCollectFragment.class, null);
                        homeFragment = null;
                        showBack(false);
                        hideSearchView("我的收藏");
                        break;
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Added only if it is not in the list and the fragment manager does not already
                // hold it; later visits just show it.
                if (!fragments.contains(fragment)) {
                    fragments.add(fragment);
                    if (!fragment.isAdded()) {
                        transaction.add(R.id.frameLayout_body, fragment);
                    }
                }
                // The previous tab is hidden, not removed, so its state remains for the next
                // visit.
                transaction.hide(lastTab);
                transaction.show(fragment);
                lastTab = fragment;
                transaction.commit();
                runAnim();
            }
            return true;
        });
        ViewGroup uiLayout = findView(R.id.frameLayout_body);
        // Clears whatever the layout put in the body before home is added as the first tab;
        // recording it in fragments stops a later switch back from adding it again.
        uiLayout.removeAllViews();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        lastTab = getFragment(CollegeHomeFragment.class, null);
        homeFragment = (CollegeHomeFragment)lastTab;
        if (!lastTab.isAdded()) {
            transaction.add(R.id.frameLayout_body, lastTab);
        }
        transaction.show(lastTab);
        fragments.add(lastTab);
        transaction.commit();
    }

    /**
     * Resets nav_shadow to fully opaque, shows it and fades it to transparent over 500 ms; when
     * the fade ends it is set gone so it takes no space.
     */
    private void runAnim() {
        uq.id(R.id.nav_shadow).getView().setAlpha(1.0f);
        uq.id(R.id.nav_shadow).visible().animate().alpha(0.0f).setDuration(500L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                uq.id(R.id.nav_shadow).gone();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // On the exam tab back press goes to the exam fragment's isWebBack and never finishes the
        // activity; elsewhere super.onBackPressed runs only after the exit dialog is confirmed.
        if (currentNavItemId == R.id.nav_my_exam) {
            CollegeMyExamFragment collegeMyExamFragment = (CollegeMyExamFragment)getFragment(CollegeMyExamFragment.class, null);
            collegeMyExamFragment.isWebBack();
        } else {
            messageBox.confirm("确定要退出示例学院吗？", (dialog, which) -> super.onBackPressed());
        }
    }
}
