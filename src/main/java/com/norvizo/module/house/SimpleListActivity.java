/*
 * Picks one string of a list (a building, a unit) for its caller: the list comes in "data", the
 * current value is marked, and the tapped entry goes back as "result".
 */
package com.norvizo.module.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.house.adapter.SimpleListAdapter;

@Route(path = "/uagent/simpleList", extras = 1)
public class SimpleListActivity extends ToolbarActivity {

    @Autowired
    public String title;
    @Autowired
    public String defaultValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_simple_list);
        setToolbarTitle(title);
        SimpleListAdapter adapter = new SimpleListAdapter(this, getIntent().getStringArrayListExtra("data"));
        adapter.setDefaultValue(defaultValue);
        adapter.setOnListItemClickListener((position, item) -> {
            setResult(RESULT_OK, new Intent().putExtra("result", (String) item));
            finish();
        });
        ((ListView) findView(R.id.list_view)).setAdapter(adapter);
    }
}
