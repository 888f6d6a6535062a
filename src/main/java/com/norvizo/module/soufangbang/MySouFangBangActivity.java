/*
 * Shows two filterable listing tabs in a ViewPager, with a toolbar title and dot indicator that
 * follow the selected page. initWithUI builds the fragments, adapter, title view and dots, then
 * syncs them to the starting page. A page-change listener keeps the title, dots and
 * currentFragment in step. The toolbar menu item uses currentFragment to open or close that tab's
 * filter.
 */
package com.norvizo.module.soufangbang;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.soufangbang.adapter.SouPagerAdapter;
import com.norvizo.module.soufangbang.fragment.MySouFangBangFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/mySouFangBang", extras = 1)
public class MySouFangBangActivity extends ToolbarActivity {

    private ViewPager viewPager;
    private SouPagerAdapter pagerAdapter;
    /**
     * Page index is the position in this list, and changeBtnBg reads titles by that same index. A
     * tab added here without a matching titles entry would throw ArrayIndexOutOfBoundsException
     * when selected.
     */
    private List<BaseFilterFragment> tabs = new ArrayList<>();
    /**
     * Null until initWithUI runs, so search depends on onCreate having completed first.
     */
    private BaseFilterFragment currentFragment;
    private LinearLayout layoutIndicator;
    private TextView title;

    private String[] titles = {"二手房", "租房"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_my_sou_fang_bang);
        initWithUI();
    }

    private void initWithUI() {
        viewPager = findView(R.id.view_pager);

        tabs.add(getFragment(MySouFangBangFragment.class, "二手房"));
        tabs.add(getFragment(MySouFangBangFragment.class, "租房"));

        pagerAdapter = new SouPagerAdapter(getSupportFragmentManager(), tabs);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count (2) keeps both fragments alive, so a tab's filter state
        // survives swiping away and back.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeBtnBg(position);
                // Keep the filter menu bound to the visible tab
                currentFragment = tabs.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        View titleView = LayoutInflater.from(this).inflate(R.layout.layout_indicator_title, null);
        toolbar.addView(titleView);
        layoutIndicator = (LinearLayout) titleView.findViewById(R.id.layout_indicator);
        // Clears any children from the inflated layout, so the indicator's child count equals
        // tabs.size(); changeBtnBg relies on this to map dots to pages.
        layoutIndicator.removeAllViews();
        title = (TextView) titleView.findViewById(R.id.txv_title);
        addIndicator();
        // onPageSelected does not fire for the initial page, so the title, dots and filter target
        // are synced here by hand.
        changeBtnBg(viewPager.getCurrentItem());
        currentFragment = tabs.get(viewPager.getCurrentItem());
    }

    private void addIndicator() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView textView = new TextView(this);
            // Each dot is a 6dp square TextView with no text.
            textView.setWidth(Utils.dip2px(this, 6));
            textView.setHeight(Utils.dip2px(this, 6));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(Utils.dip2px(this, 4),
                    0,
                    0,
                    0);
            // The first dot keeps default params, so margins appear only between dots. With two
            // tabs the row is 6 + 4 + 6 = 16dp wide.
            if (i != 0) {
                textView.setLayoutParams(lp);
            }
            // This colour is replaced right away by the drawables set in changeBtnBg.
            textView.setBackgroundColor(Color.parseColor("#cecece"));
            layoutIndicator.addView(textView);
        }
    }

    /**
     * For index 1, the title becomes titles[1], dot 0 gets the gray circle and dot 1 the theme
     * circle.
     */
    private void changeBtnBg(int index) {
        title.setText(titles[index]);
        for (int i = 0; i < layoutIndicator.getChildCount(); i++) {
            View view = layoutIndicator.getChildAt(i);
            if (index == i) {
                view.setBackgroundResource(R.drawable.shap_circle_theme);
            } else {
                view.setBackgroundResource(R.drawable.shap_circle_gray);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sou_fang_bang, menu);
        MenuItem item1 = menu.findItem(R.id.menu);
        SpannableString spannableString1 = new SpannableString(item1.getTitle());
        // The span covers the whole title, so the entire menu label uses the theme colour.
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme)), 0, spannableString1.length(), 0);
        item1.setTitle(spannableString1);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu:
                search();
                break;
        }
        // Falls through to super even after the menu item is handled.
        return super.onOptionsItemSelected(item);
    }

    private void search() {
        // Acts as a toggle: the fragment's own filterIsShowing state decides whether this call
        // opens or closes the filter.
        if (!currentFragment.filterIsShowing()) {
            currentFragment.openFilter();
        } else {
            currentFragment.closeFilter();
        }
    }


}
