package com.norvizo.module.user;

import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.UserInfoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A screen that changes the agent's service region or labels and saves the profile from its submit
 * menu, as AccessAreaActivity does: the cached name, sex and picture with the region and tags. It
 * closes with RESULT_OK once saved.
 */
abstract class ProfileEditActivity extends ToolbarActivity {

    /**
     * The profile's region as UserInfoActivity has it (a JSON text).
     */
    @Autowired
    String region;
    /**
     * The profile's labels as a JSON array of strings.
     */
    @Autowired
    String labelJson;

    /**
     * Saves the profile through save(region, tags).
     */
    protected abstract void submit() throws JSONException;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            try {
                submit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void save(String region, JSONArray tags) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("Name", user.getName());
        params.put("IsMan", user.isIsMan());
        params.put("Picture", user.getPicture());
        params.put("Region", region);
        params.put("Tags", tags);
        new UserInfoData(this).submitData(user.getId() + "", params, new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String data) {
                showToast("提交数据成功！");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast("提交数据失败！请重试！");
            }
        });
    }
}
