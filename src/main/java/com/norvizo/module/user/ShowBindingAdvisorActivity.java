package com.norvizo.module.user;

import android.os.Bundle;

import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.UserInitDatas;

/**
 * 我的导师: the tutor the agent is bound to, with the state of that binding.
 */
@Route(path = "/uagent/ShowBindingAdvisor")
public class ShowBindingAdvisorActivity extends ToolbarActivity {

    @Autowired
    UserInitDatas.ParentBean tutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_show_binding_advisor);
        setToolbarTitle("我的导师");
        ((SimpleDraweeView) findView(R.id.header_view)).setImageURI(HttpUtils.getImageUrl(tutor.getPicture()));
        uq.id(R.id.tutor_name).text(tutor.getParentName());
        uq.id(R.id.tutor_phone).text(tutor.getParentPhone());
        uq.id(R.id.tutor_status).text(tutor.getStatus());
    }
}
