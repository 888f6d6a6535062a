/*
 * Lets the user write a new follow-up note, or a reply to an existing one, attach up to seven
 * pictures and submit it. Route extras are injected into the @Autowired fields in onCreate. A
 * non-empty FlowName switches the screen to reply mode, which changes the title, the hint, the
 * extra fields sent and the success message. On submit, any picked pictures are uploaded first,
 * and the note is posted through AddFollowUpDataService only after that upload succeeds, carrying
 * the returned picture array. On success the activity sets RESULT_OK and posts an EventBus event
 * chosen by type.
 */
package com.norvizo.module.followup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.ixmeren.common.widget.StateButton2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.PicturePicker;
import com.norvizo.common.SimpleUploadCallback;
import com.norvizo.common.UploadHelper;
import com.norvizo.data_service.AddFollowUpDataService;
import com.norvizo.module.customer.event.CustomerEvent;
import com.norvizo.module.my_house.event.MyHouseEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/AddFollowUp", extras = 1)
public class AddFollowUpActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * These defaults are overwritten at inject time by getStringExtra, which gives null when the
     * extra is absent.
     */
    @Autowired
    String dataId = "";

    @Autowired
    String type = "";
    private EditText followUpTv;

    @Autowired
    String FlowId;

    @Autowired
    String FlowName;

    @Autowired
    String FlowRemark;

    /**
     * Created in onCreate, fed results in onActivityResult and destroyed in onDestroy.
     */
    private PicturePicker mPicturePicker;
    /**
     * Starts as an empty array so Files is sent as [] when there is nothing to upload; it is
     * replaced by the upload result.
     */
    private JSONArray pictures = new JSONArray();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_add_follow_up);
        // Injection must come before setTitle and initView, because both read FlowName.
        ARouter.getInstance().inject(this);
        setTitle(TextUtils.isEmpty(FlowName) ? "新增跟进" : "回复跟进");
        mPicturePicker = PicturePicker.newInstance(this);
        mPicturePicker.setMax(7);

        initView();

    }

    private void initView() {
        followUpTv = findView(R.id.follow_up_tv);
        if (!TextUtils.isEmpty(FlowName)) {
            followUpTv.setHint("回复 @" + FlowName);
        }
        StateButton2 subBtn = findView(R.id.sub_btn);
        subBtn.setOnClickListener(this);
        RelativeLayout layout = findView(R.id.relativeLayout);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sub_btn:
                uploadFile();
                break;
            default:
                break;
        }
    }

    private void uploadFile() {
        // When pictures are present, submitData runs only from onUploadSuccess, so a failed upload
        // shows its error and sends nothing.
        if (mPicturePicker.hasPicture()) {       //需要上传图片
            UploadHelper uploadHelper = new UploadHelper(this);
            uploadHelper.upload(mPicturePicker.getPictures());
            uploadHelper.setUploadHandler(new SimpleUploadCallback(this) {
                @Override
                public void onUploadFail(String errorMsg) {
                    super.onUploadFail(errorMsg);
                    AddFollowUpActivity.this.messageBox.error(errorMsg);
                }

                @Override
                public void onUploadSuccess(JSONArray pictures) {
                    super.onUploadSuccess(pictures);
                    // Stores the server's picture array so submitData can put it under Files.
                    AddFollowUpActivity.this.pictures = pictures;
                    AddFollowUpActivity.this.submitData();
                }
            });
        } else {
            submitData();
        }
    }

    private void submitData() {
        try {
            // The text is trimmed, so input made only of whitespace counts as empty and is
            // rejected.
            String followUpData = followUpTv.getText().toString().trim();

            if (TextUtils.isEmpty(followUpData)) {
                messageBox.error("跟进信息不能为空");
            } else {
                JSONObject params = new JSONObject();
                params.put("Content", followUpData);

                params.put("Type", type);
                params.put("DataId", dataId);
                params.put("Files", pictures);

                // The reply fields are sent only in reply mode, using the same FlowName test that
                // set the title and hint.
                if (!TextUtils.isEmpty(FlowName)) {   //添加跟进回复消息
                    params.put("FlowId", FlowId);
                    params.put("FlowName", FlowName);
                    params.put("FlowRemark", FlowRemark);
                }

                NSLog("跟进===========》" + params.toString());

                AddFollowUpDataService service = new AddFollowUpDataService(this);

                service.submitData(params, new DataService.OnDataServiceListener<String>() {
                    @Override
                    public void onSuccess(String result)  {
                        String toastTitle = "";
                        if (TextUtils.isEmpty(FlowName)) {
                            toastTitle = "新增跟进消息成功";
                        } else {
                            toastTitle = "回复跟进消息成功";
                        }
                        // The success dialog cannot be cancelled, so the activity finishes only
                        // through its button. setResult has already run by then, so the caller
                        // receives RESULT_OK.
                        messageBox
                                .success(toastTitle, (dialog, which) -> {
                                    AddFollowUpActivity.this.finish();
                                })
                                .setCancelable(false);
                        setResult(RESULT_OK, new Intent());


                        // Type picks the refresh event: the first two values post MyHouseEvent
                        // with 1 or 2, and the three customer values post CustomerEvent with 1, 2
                        // or 3. Any other type posts nothing.
                        if(type.equals("二手房")){
                            EventBus.getDefault().post(new MyHouseEvent(1,dataId));

                        }else if(type.equals("租赁")){
                            EventBus.getDefault().post(new MyHouseEvent(2,dataId));

                        }else if(type.equals("新房客户")){
                            EventBus.getDefault().post(new CustomerEvent(1,dataId));

                        }else if(type.equals("二手房客户")){
                            EventBus.getDefault().post(new CustomerEvent(2,dataId));

                        }else if(type.equals("租赁客户")){
                            EventBus.getDefault().post(new CustomerEvent(3,dataId));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On failure the activity stays open with the typed text, so the user can
                        // tap submit again.
                        messageBox.error(errorMsg)
                                .setCancelable(false);
                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PicturePicker needs the results of the picking screens it launched in order to record
        // the chosen pictures.
        mPicturePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the picker created in onCreate.
        mPicturePicker.destroy();
    }
}
