package com.norvizo.module.realname;

import android.content.Intent;
import android.os.Bundle;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.RealNameDS;
import com.norvizo.models.PreviewRealNameData;

/**
 * 实名认证 (status): what the agent submitted and how it was judged. A submission that is neither
 * passed ("通过") nor waiting ("待审") may be sent again; RESULT_OK once it is.
 */
@Route(path = "/uagent/PreviewRealName", extras = 1)
public class PreviewRealNameActivity extends ToolbarActivity {

    @Autowired
    String idCardStatus;

    private ULoadView uLoadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_preview_real_name);
        setToolbarTitle("实名认证");
        uq.id(R.id.status_tv).text(idCardStatus);
        uLoadView = new ULoadView(findView(R.id.scrollView));
        uLoadView.showLoading();
        loadData();
    }

    private void loadData() {
        new RealNameDS(this).getData(user.getId(), new DataService.OnDataServiceListener<PreviewRealNameData>() {
            @Override
            public void onSuccess(PreviewRealNameData result) {
                uLoadView.hide();
                show(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                uLoadView.showError(errorMsg, v -> {
                    uLoadView.showLoading();
                    loadData();
                });
            }
        });
    }

    private void show(PreviewRealNameData data) {
        uq.id(R.id.status_tv).text(data.getIdCardStatus());
        uq.id(R.id.real_name_tv).text(data.getRealName());
        uq.id(R.id.id_card_tv).text(data.getCardNo());
        ((SimpleDraweeView) findView(R.id.id_card_img)).setImageURI(HttpUtils.getImageUrl(data.getFilePath()));
        if (data.getIdCard() != null) {
            uq.id(R.id.remark_tv).text(data.getIdCard().getRemark());
        }
        if (!"通过".equals(data.getIdCardStatus()) && !"待审".equals(data.getIdCardStatus())) {
            uq.id(R.id.btn_resubmit).visible().clicked(v -> ARouter.getInstance().build("/uagent/RealName")
                    .withString("idCard", data.getCardNo())
                    .withString("userName", data.getRealName())
                    .withString("picture", data.getFilePath())
                    .navigation(this, 1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
