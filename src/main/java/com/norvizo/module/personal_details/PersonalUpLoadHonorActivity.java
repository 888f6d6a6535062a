package com.norvizo.module.personal_details;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.norvizo.R;
import com.norvizo.base.SubmitListener;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.PicturePicker;
import com.norvizo.common.SimpleUploadCallback;
import com.norvizo.common.UploadHelper;
import com.norvizo.data_service.PersonalDetailsDS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 上传荣誉: the agent's honour pictures, those it has (pictures, from the server) and new ones it
 * picks; submitting uploads the new ones and saves them all as the honours of agent Id.
 * RESULT_OK once saved.
 */
@Route(path = "/uagent/AgentUpLoadHonor", extras = 1)
public class PersonalUpLoadHonorActivity extends ToolbarActivity {

    @Autowired
    String Id;
    @Autowired
    ArrayList<UImageBean> pictures;

    private PicturePicker picturePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_personal_upload_honor);
        ARouter.getInstance().inject(this);
        setToolbarTitle("上传荣誉");
        // the caller hands the pictures on as a parcelable list
        if (getIntent().hasExtra("pictures")) {
            pictures = getIntent().getParcelableArrayListExtra("pictures");
        }
        picturePicker = PicturePicker.newInstance(this);
        picturePicker.setMax(9);
        if (pictures != null) {
            picturePicker.addPictures(pictures);
            picturePicker.refresh();
        }
        uq.id(R.id.btn_submit).clicked(v -> submit());
    }

    private void submit() {
        if (!picturePicker.hasPicture()) {
            save(new JSONArray());
            return;
        }
        UploadHelper uploadHelper = new UploadHelper(this);
        uploadHelper.setHasMark(false);
        uploadHelper.setUploadHandler(new SimpleUploadCallback(this) {
            @Override
            public void onUploadSuccess(JSONArray paths) {
                super.onUploadSuccess(paths);
                save(paths);
            }
        });
        uploadHelper.upload(picturePicker.getPictures());
    }

    private void save(JSONArray paths) {
        try {
            JSONObject params = new JSONObject();
            params.put("Pictures", paths);
            new PersonalDetailsDS(this).upLoadHonor(params, Id, new SubmitListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picturePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        picturePicker.destroy();
        super.onDestroy();
    }
}
