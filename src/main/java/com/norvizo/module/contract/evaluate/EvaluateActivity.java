/*
 * Lets the user rate a contract's customer-service person, write a text review, optionally attach
 * pictures, and submit it. Route extras are injected in onCreate before the views are built,
 * because the header reads the injected customer-service object. Tapping submit checks the text,
 * uploads any picked pictures first, then posts one evaluation that holds the uploaded picture
 * array. On success the screen returns RESULT_OK and closes, and the picture picker receives saved
 * state, activity results and destroy so its selection follows the activity lifecycle.
 */
package com.norvizo.module.contract.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.PicturePicker;
import com.norvizo.common.SimpleUploadCallback;
import com.norvizo.common.UploadHelper;
import com.norvizo.data_service.EvaluateDS;
import com.norvizo.models.SellHouseCompactData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/Evaluate", extras = 1)
public class EvaluateActivity extends ToolbarActivity {
    @Autowired
    String id;

    @Autowired
    String type;

    @Autowired
    SellHouseCompactData.CustomServiceBean customService;

    @Autowired
    SellHouseCompactData.StoreManagerBean storeManager;

    private EditText contentEt;
    private PicturePicker picturePicker;
    private ULoadView uLoadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before initView, which dereferences customService. Any missing extra
        // leaves its field null.
        ARouter.getInstance().inject(this);

        loadUI(R.layout.activity_evaluate);
        setTitle("我要评价");

        initView();

        // The picker is created after the views are built; it is only used from the submit path
        // and the lifecycle callbacks.
        picturePicker = PicturePicker.newInstance(this);
        picturePicker.onRestoreInstanceState(savedInstanceState);
    }

    private void initView() {
        contentEt = uq.id(R.id.contentEt).getEditText();

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw text length against 200; for example, 37 typed characters display
                // "37/200". This watcher only updates the counter.
                uq.id(R.id.current_number).text(s.length() + "/" + 200);
            }
        });

        uq.id(R.id.serviceNameTv).text(customService.getFullName());

        SimpleDraweeView serviceHeadPortrait = findView(R.id.service_head_portrait);
        serviceHeadPortrait.setImageURI(HttpUtils.getImageUrl(customService.getPicture()));

        findView(R.id.submitSB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyInfo();
            }
        });

        // Wraps the layout so loading and error states can be overlaid while the evaluation is
        // being submitted.
        uLoadView = new ULoadView(findView(R.id.relativeLayout));
    }

    private void verifyInfo() {
        String contentStr = contentEt.getText().toString().trim();
        // Whitespace-only text counts as empty because of the trim above.
        if (TextUtils.isEmpty(contentStr)) {
            messageBox.error("请输入评价的内容");
        } else if (picturePicker.hasPicture()) {
            uploadImage();
        } else {
            submitData(new JSONArray());
        }
    }

    private void uploadImage() {
        UploadHelper uploadHelper = new UploadHelper(this);
        // Both callbacks call super first. On failure nothing is submitted and the error message
        // is shown.
        uploadHelper.setUploadHandler(new SimpleUploadCallback(this) {
            @Override
            public void onUploadFail(String errorMsg) {
                super.onUploadFail(errorMsg);
                messageBox.error(errorMsg);
            }

            @Override
            public void onUploadSuccess(JSONArray pictures) {
                super.onUploadSuccess(pictures);
                submitData(pictures);
            }
        });
        uploadHelper.upload(picturePicker.getPictures());
    }

    private void submitData(JSONArray pictures) {
        // The loading state is shown before any JSON is built. hide() runs only on success, and
        // showError() runs on failure.
        uLoadView.showLoading("上传数据中...");
        try {
            String contentStr = contentEt.getText().toString().trim();
            JSONObject params = new JSONObject();
            JSONArray Evaluations = new JSONArray();
            JSONObject evaluation = new JSONObject();
            evaluation.put("ContractNo", id);
            evaluation.put("ContractType", type);
            evaluation.put("Content", contentStr);
            evaluation.put("Files", pictures);
            evaluation.put("Role", "客服");
            // Stars takes the rating widget's float value, for example 4.5 for four and a half
            // stars.
            evaluation.put("Stars", uq.id(R.id.service_score).getRating());

            // The bean is serialized with fastjson (lowerCamel keys) and re-parsed into an org.json
            // object so extra keys can be added; the name is read from the bean itself.
            String customServiceStr = JSON.toJSONString(customService);
            JSONObject member = new JSONObject(customServiceStr);
            member.put("Name", customService.getFullName());
            member.put("Type", "AUser");

            evaluation.put("Member", member);
            // The request always carries a single-element Evaluations array for the
            // customer-service role.
            Evaluations.put(evaluation);
            params.put("Evaluations", Evaluations);
            NSLog("评价============》" + params);

            new EvaluateDS(this).submitData(params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    uLoadView.hide();
                    messageBox.success(result);
                    // Tells the caller through onActivityResult that an evaluation was posted.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                }

                @Override
                public void onFailure(String errorMsg) {
                    uLoadView.showError(errorMsg);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        picturePicker.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so that picks made in screens launched by the picker reach it.
        picturePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the picker release what it holds for this activity.
        picturePicker.destroy();
    }
}
