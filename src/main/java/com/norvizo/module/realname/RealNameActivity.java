package com.norvizo.module.realname;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.SubmitListener;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.cropper.CroppedPicture;
import com.norvizo.data_service.RealNameDS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证: the agent submits its real name, ID number and a picture of its ID card, cropped to the
 * card's shape. A resubmission starts from what was sent before (idCard, userName, picture).
 * RESULT_OK once submitted.
 */
@Route(path = "/uagent/RealName", extras = 1)
public class RealNameActivity extends ToolbarActivity {

    @Autowired
    String idCard;
    @Autowired
    String userName;
    /**
     * Path on the server of the ID picture sent before.
     */
    @Autowired
    String picture;

    private CroppedPicture idCardPicture;
    private RealNameDS dataService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_real_name);
        setToolbarTitle("实名认证");
        dataService = new RealNameDS(this);
        uq.id(R.id.real_name_et).text(userName);
        uq.id(R.id.id_card_et).text(idCard);
        SimpleDraweeView idCardImg = findView(R.id.id_card_img);
        if (!TextUtils.isEmpty(picture)) {
            idCardImg.setImageURI(HttpUtils.getImageUrl(picture));
        }
        idCardPicture = new CroppedPicture(this, idCardImg);
        // an ID card is 85.6 x 54 mm
        idCardPicture.getCropper().setAspectRatioWidth(856);
        idCardPicture.getCropper().setAspectRatioHeight(540);
        uq.id(R.id.btn_submit).clicked(v -> submit());
    }

    private void submit() {
        String name = uq.id(R.id.real_name_et).text().trim();
        String cardNo = uq.id(R.id.id_card_et).text().trim();
        if (TextUtils.isEmpty(name)) {
            messageBox.error("请输入真实姓名");
        } else if (TextUtils.isEmpty(cardNo)) {
            messageBox.error("请输入身份证号码");
        } else if (idCardPicture.isPicked()) {
            idCardPicture.upload((path, listener) -> submit(name, cardNo, path, listener), new SubmitListener(this));
        } else if (!TextUtils.isEmpty(picture)) {
            submit(name, cardNo, picture, new SubmitListener(this));
        } else {
            messageBox.error("请上传身份证照片");
        }
    }

    private void submit(String name, String cardNo, String path, DataService.OnDataServiceListener<String> listener) {
        try {
            JSONObject params = new JSONObject();
            params.put("RealName", name);
            params.put("CardNo", cardNo);
            params.put("FilePath", path);
            dataService.submitData(params, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        idCardPicture.onActivityResult(requestCode, resultCode, data);
    }
}
