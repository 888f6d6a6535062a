package com.norvizo.module.generic;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

/**
 * 文本详情：标题栏显示 title，页面显示 content（如楼盘卖点、佣金规则）。
 */
@Route(path = "/uagent/textDetails", extras = 1)
public class TextDetailsActivity extends ToolbarActivity {

    @Autowired
    String title;

    @Autowired
    String content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_text_details);
        setToolbarTitle(title);
        uq.id(R.id.content).text(content);
    }
}
