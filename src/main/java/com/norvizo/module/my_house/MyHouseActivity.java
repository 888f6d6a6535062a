package com.norvizo.module.my_house;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.ixmeren.common.widget.ActionSheet;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.my_house.fragments.MyHouseRentFragment;
import com.norvizo.module.my_house.fragments.MyHouseUsedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房源：出售、出租两页（IsHquality 时只列优质房），每页自带区域、排序、更多筛选，顶部关键字搜索当前页。
 * 菜单“添加”选房源类型（住宅、商铺、写字楼、车位），打开该类型的新增页。
 * 我的钥匙、独家、房勘、速销、收藏和被举报房源是同样的页签宿主，只换页和标题，没有“添加”。
 */
@Route(path = "/uagent/myHouse", extras = 1)
public class MyHouseActivity extends ToolbarActivity {

    /**
     * 只看优质房源（两个列表页读取）
     */
    @Autowired
    public boolean IsHquality;

    /**
     * 打开时的页
     */
    @Autowired
    public int position;

    private final List<String> titles = new ArrayList<>();
    private final List<BaseFilterFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_my_house);
        setToolbarTitle(title());
        addPages();

        viewPager = findView(R.id.view_page);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragments.get(position).onPageSelected(position);
            }
        });
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return titles.get(i);
            }
        });
        ((TabLayout) findView(R.id.tab_layout)).setupWithViewPager(viewPager);
        // 列表页在选中时才建立；停在第 0 页不会有翻页事件，直接通知
        viewPager.postDelayed(() -> {
            if (position == 0) {
                fragments.get(0).onPageSelected(0);
            } else {
                viewPager.setCurrentItem(position);
            }
        }, 500);

        EditText search = findView(R.id.et_search);
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                fragments.get(viewPager.getCurrentItem()).onSearch(search.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getClass() == MyHouseActivity.class) {
            getMenuInflater().inflate(R.menu.menu_my_house, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu) {
            List<ActionSheet.ASItem> kinds = new ArrayList<>();
            kinds.add(new ActionSheet.ASItem(0, "住宅", false, "/uagent/create/house"));
            kinds.add(new ActionSheet.ASItem(0, "商铺", false, "/uagent/create/shops"));
            kinds.add(new ActionSheet.ASItem(0, "写字楼", false, "/uagent/create/officeBuilding"));
            kinds.add(new ActionSheet.ASItem(0, "车位", false, "/uagent/create/parkingSpace"));
            ActionSheet actionSheet = new ActionSheet(this);
            actionSheet.setItems(kinds);
            actionSheet.delegate = (index, kind) -> ARouter.getInstance().build((String) kind.getTag())
                    .withString("property", kind.getTitle())
                    .navigation();
            actionSheet.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected String title() {
        return IsHquality ? "优质房源" : "我的房源";
    }

    protected void addPages() {
        addPage("出售", getFragment(MyHouseUsedFragment.class, "二手房"));
        addPage("出租", getFragment(MyHouseRentFragment.class, "租房"));
    }

    protected void addPage(String title, BaseFilterFragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }
}
