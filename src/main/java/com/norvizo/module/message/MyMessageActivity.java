package com.norvizo.module.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.message.adapter.ContactsPagerAdapter;
import com.norvizo.module.message.fragment.ComplaintFragment;
import com.norvizo.module.message.fragment.MyMessageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：未读、已读、我发送的消息（标签即查询的 Status）和我的举报，position 指定打开的页
 */
@Route(path = "/uagent/message", extras = 1)
public class MyMessageActivity extends ToolbarActivity {

    private static final String[] TITLES = {"未读", "已读", "我发送的", "我的举报"};

    @Autowired
    int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_my_message);
        setToolbarTitle("我的消息");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(getFragment(MyMessageFragment.class, "unread"));
        fragments.add(getFragment(MyMessageFragment.class, "read"));
        fragments.add(getFragment(MyMessageFragment.class, "mysend"));
        fragments.add(getFragment(ComplaintFragment.class, null));
        ViewPager viewPager = findView(R.id.view_pager);
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new ContactsPagerAdapter(getSupportFragmentManager(), fragments));
        TabLayout tabLayout = findView(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < TITLES.length; i++) {
            tabLayout.getTabAt(i).setText(TITLES[i]);
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_message, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btn_send_message) {
            ARouter.getInstance().build("/uagent/messageSend").navigation();
        }
        return super.onOptionsItemSelected(item);
    }
}
