package com.norvizo.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.ixmeren.common.util.CheckUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.SubmitListener;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.cropper.CroppedPicture;
import com.norvizo.data_service.TutorBindDataService;

/**
 * 绑定导师 (老带新): the agent names its tutor by the tutor's phone. A new agent (isRegister) may crop
 * a head portrait here, which is saved before the tutor is bound. RESULT_OK once bound.
 */
@Route(path = "/uagent/user/bindTutor")
public class TutorBindActivity extends ToolbarActivity {

    @Autowired
    boolean isRegister;

    private TutorBindDataService dataService;
    /**
     * The head portrait offered while registering, else null.
     */
    private CroppedPicture headPortrait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_tutor_bind);
        setToolbarTitle("绑定导师");
        dataService = new TutorBindDataService(this);
        if (isRegister) {
            uq.id(R.id.head_portrait_layout).visible();
            headPortrait = new CroppedPicture(this, findView(R.id.header_view));
        }
        uq.id(R.id.btn_submit).clicked(v -> submit());
    }

    private void submit() {
        String phone = uq.id(R.id.tutor_phone).text().trim();
        if (TextUtils.isEmpty(phone)) {
            messageBox.error("请输入导师手机号码");
        } else if (!CheckUtil.isMobileNO(phone)) {
            messageBox.error("手机号码输入有误！");
        } else if (headPortrait == null || !headPortrait.isPicked()) {
            dataService.submitData(phone, new SubmitListener(this));
        } else {
            headPortrait.upload(dataService::updateImagePath,
                    new SubmitListener(this, () -> dataService.submitData(phone, new SubmitListener(this))));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (headPortrait != null) {
            headPortrait.onActivityResult(requestCode, resultCode, data);
        }
    }
}
