package com.norvizo.module.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 个人标签: the agent's labels, written one after another ("、" between them) and saved from the
 * menu with the profile's region unchanged. RESULT_OK once saved.
 */
@Route(path = "/uagent/AgentLabel", extras = 1)
public class AgentLabelActivity extends ProfileEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_agent_label);
        setToolbarTitle("个人标签");
        try {
            JSONArray labels = new JSONArray(labelJson);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < labels.length(); i++) {
                text.append(i == 0 ? "" : "、").append(labels.getString(i));
            }
            uq.id(R.id.label_et).text(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void submit() throws JSONException {
        JSONArray labels = new JSONArray();
        for (String label : uq.id(R.id.label_et).text().split("[、,，\\s]+")) {
            if (!TextUtils.isEmpty(label)) {
                labels.put(label);
            }
        }
        save(region, labels);
    }
}
