package com.norvizo.module.feedback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.FeedBackDataService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题反馈：提交反馈，菜单进入我的反馈
 */
@Route(path = "/uagent/feedback", extras = 1)
public class FeedbackActivity extends ToolbarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_feedback);
        setToolbarTitle("问题反馈");
        uq.id(R.id.btn_submit).clicked(v -> submit());
    }

    private void submit() {
        String contents = uq.id(R.id.feedback_content).text().trim();
        if (TextUtils.isEmpty(contents)) {
            messageBox.error("请输入反馈内容");
            return;
        }
        try {
            JSONObject params = new JSONObject().put("Contents", contents).put("Files", new JSONArray());
            new FeedBackDataService(this).SubmitFeedBack(params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String message) {
                    messageBox.success(message, (dialog, which) -> finish());
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btn_my_feedback) {
            ARouter.getInstance().build("/uagent/myFeedback").navigation();
        }
        return super.onOptionsItemSelected(item);
    }
}
