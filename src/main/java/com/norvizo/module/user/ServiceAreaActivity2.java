package com.norvizo.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.models.ServiceAreaData;
import com.norvizo.module.user.adapter.ServiceAreaAdatper2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 服务范围: the city's regions, several of which the agent serves; a region with sections opens
 * AccessAreaActivity2 to choose them, one without is ticked here. The menu saves the choice as the
 * profile's region, a JSON array of {"Region":…,"Area":[…]}; RESULT_OK once saved.
 */
@Route(path = "/uagent/ServiceArea2", extras = 1)
public class ServiceAreaActivity2 extends ProfileEditActivity {

    private ArrayList<ServiceAreaData> serverData;
    private ServiceAreaAdatper2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_access_area);
        setToolbarTitle("服务范围");
        hideActionMenuView();
        serverData = new ArrayList<>();
        if (!TextUtils.isEmpty(region)) {
            serverData.addAll(JSON.parseArray(region, ServiceAreaData.class));
        }
        RecyclerView recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceAreaAdatper2(this, serverData, ServiceAreaActivity.cityRegions(), (showMenu, data) -> {
            if (showMenu) {
                showActionMenuView();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void submit() throws JSONException {
        JSONArray regions = new JSONArray();
        for (ServiceAreaData data : serverData) {
            JSONObject o = new JSONObject();
            o.put("Region", data.getRegion());
            o.put("Area", new JSONArray(data.getArea()));
            regions.put(o);
        }
        save(regions.toString(), new JSONArray(labelJson));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AccessAreaActivity2 hands back the whole list with the sections chosen in one region
        if (requestCode == 1 && resultCode == RESULT_OK) {
            serverData = data.getParcelableArrayListExtra("selectDataArea");
            adapter.setServerData(serverData);
            adapter.setAreaSelect(data.getIntExtra("positionTag", -1), TextUtils.join(", ", data.getStringArrayListExtra("selectStr")));
            showActionMenuView();
        }
    }
}
