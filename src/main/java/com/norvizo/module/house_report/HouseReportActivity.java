/*
 * Lets an agent report a listing as false by ticking reasons, writing details, adding up to ten
 * pictures and submitting. ARouter injects id, agentId and type from the launch extras. The reason
 * list is a SimpleAdapter over HashMaps: name and icon are shown, while ischecked holds the tick
 * state. The submit button in the list footer gathers the ticked names, validates the input, asks
 * for confirmation and uploads any pictures. It then posts the JSON through HouseReportDataService
 * and finishes with REQUEST_REPORT_CODE as the result code.
 */
package com.norvizo.module.house_report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.PicturePicker;
import com.norvizo.common.SimpleUploadCallback;
import com.norvizo.common.UploadHelper;
import com.norvizo.data_service.HouseReportDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房源举报
 */
@Route(path = "/uagent/houseReport", extras = 1)
public class HouseReportActivity extends ToolbarActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    @Autowired
    public String id;
    @Autowired
    public String agentId;
    @Autowired
    public int type;

    private PicturePicker mPicturePicker;
    private EditText edit_context;

    private ListView listView;
    private SimpleAdapter adapter;
    /**
     * The adapter and the click handlers share this list; rows are toggled by changing these maps
     * in place and then notifying the adapter.
     */
    private List<HashMap<String, Object>> data = new ArrayList<>();

    private Button btn_submit;
    private static final int REQUEST_REPORT_CODE = 222;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData reads type and before any click reads id and agentId.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_house_report);
        setToolbarTitle("虚假房源举报");
        initView();
        // initData comes after initView because it calls notifyDataSetChanged on the adapter that
        // initView creates.
        initData();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        adapter = new SimpleAdapter(
                this,
                data,
                R.layout.cell_house_report,
                new String[]{"name", "icon"},
                new int[]{R.id.item_name, R.id.item_icon});

        // The footer holds the picture picker, the detail text box and the submit button, so they
        // scroll below the reasons.
        View bottomView = LayoutInflater.from(this).inflate(R.layout.view_post_bottom, null);
        mPicturePicker = PicturePicker.newInstance(this, bottomView);
        mPicturePicker.setMax(10);

        edit_context = (EditText) bottomView.findViewById(R.id.edit_context);
        btn_submit = (Button) bottomView.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        // The footer is added before setAdapter, as ListView before Android 4.4 expects footers to
        // be added before the adapter is set.
        listView.addFooterView(bottomView);
        listView.setAdapter(adapter);
    }

    private void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "房源不存在");
        map.put("icon", R.mipmap.icon_check);
        map.put("ischecked", false);
        data.add(map);

        map = new HashMap<>();
        // A type of 1 selects the sold wording, and any other value selects the rented wording.
        // onClick maps type the same way for the Type field.
        map.put("name", type == 1 ? "已售出" : "已租出");
        map.put("icon", R.mipmap.icon_check);
        map.put("ischecked", false);
        data.add(map);

        map = new HashMap<>();
        map.put("name", "价格不真实");
        map.put("icon", R.mipmap.icon_check);
        map.put("ischecked", false);
        data.add(map);

        map = new HashMap<>();
        map.put("name", "图片不真实");
        map.put("icon", R.mipmap.icon_check);
        map.put("ischecked", false);
        data.add(map);

        map = new HashMap<>();
        map.put("name", "其他");
        map.put("icon", R.mipmap.icon_check);
        map.put("ischecked", false);
        data.add(map);

        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> map = data.get(position);
        // Flips the tick for the tapped reason and swaps the icon to match; an unticked row
        // becomes ticked and shows icon_check_active.
        boolean ischecked = (Boolean) map.get("ischecked");

        if (!ischecked) {
            ischecked = true;
        } else {
            ischecked = false;
        }

        if (ischecked) {
            map.put("icon", R.mipmap.icon_check_active);
        } else {
            map.put("icon", R.mipmap.icon_check);
        }
        map.put("ischecked", ischecked);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Ownership only changes the confirmation text: reporting one's own listing warns that the
        // listing will be taken down.
        boolean isOwner = agentId.equals(String.valueOf(user.getId()));

        try {
            String msg;
            if (isOwner) {
                msg = "举报自己的房源会导致该房源下架哦，确定举报该房源？";
            } else {
                msg = "确定举报该房源？";
            }

            JSONArray issuearray = new JSONArray();
            // Collects ticked reason names in list order; ticking the last two rows gives Issue
            // ["图片不真实", "其他"].
            for (int i = 0; i < data.size(); i++) {
                HashMap<String, Object> map = data.get(i);
                boolean ischecked = (Boolean) map.get("ischecked");
                if (ischecked) {
                    issuearray.put(String.valueOf(map.get("name")));
                }
            }
            if (issuearray.length() == 0) {
                messageBox.error("请至少选择一个举报原因");
                return;
            }

            // The detail text must contain something besides whitespace. Each validation failure
            // shows an error and submits nothing.
            if (TextUtils.isEmpty(edit_context.getText().toString().trim())) {
                messageBox.error("请填写详细原因");
                return;
            }

            JSONObject json = new JSONObject();
            json.put("Type", type == 1 ? "二手房" : "租赁");
            json.put("HouseId", id);
            json.put("Content", edit_context.getText());
            json.put("Issue", issuearray);

            // Nothing is uploaded or sent until the user confirms. A JSONException while building
            // json is printed, and no dialog appears.
            messageBox.confirm(msg, (dialogInterface, i) -> uploadImg(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadImg(JSONObject json) {
        // With pictures, the request is sent only from onUploadSuccess, with the uploaded picture
        // array as Files. Without pictures, Files is an empty array, so the key is always present.
        if (mPicturePicker.hasPicture()) {
            UploadHelper mUploadHelper = new UploadHelper(this);
            mUploadHelper.setUploadHandler(new SimpleUploadCallback(this) {
                @Override
                public void onUploadSuccess(JSONArray pictures) {
                    super.onUploadSuccess(pictures);
                    try {
                        json.put("Files", pictures);
                        submitData(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            mUploadHelper.upload(mPicturePicker.getPictures());
        } else {
            try {
                json.put("Files", new JSONArray());
                submitData(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void submitData(JSONObject json) {
        HouseReportDataService houseReportDataService = new HouseReportDataService(this);
        houseReportDataService.submitData(json, new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The result code is set only after the success dialog is acknowledged.
                // setCancelable(false) ties closing the dialog to its button.
                messageBox.success("举报提交成功", (d, i) -> {
                    setResult(REQUEST_REPORT_CODE);
                    finish();
                }).setCancelable(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the screen stays open with its inputs, so the user can submit again.
                messageBox.error(errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the picker before the activity is torn down.
        mPicturePicker.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the picker, so it can handle the results of screens it
        // started.
        mPicturePicker.onActivityResult(requestCode, resultCode, data);
    }
}
