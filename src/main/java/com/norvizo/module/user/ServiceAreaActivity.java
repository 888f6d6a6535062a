package com.norvizo.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.models.Region;
import com.norvizo.models.RegionSection;
import com.norvizo.models.ServiceArea;
import com.norvizo.module.user.adapter.ServiceAreaAdatper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务范围 (one region): the city's regions; a region with sections opens AccessAreaActivity to
 * pick one and save, a region without is picked here and saved from the menu. RESULT_OK once saved.
 */
@Route(path = "/uagent/ServiceArea", extras = 1)
public class ServiceAreaActivity extends ProfileEditActivity {

    private ServiceArea picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_access_area);
        setToolbarTitle("服务范围");
        hideActionMenuView();
        RecyclerView recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ServiceAreaAdatper(this, region, labelJson, cityRegions(), (showMenu, serviceArea) -> {
            picked = serviceArea;
            if (showMenu) {
                showActionMenuView();
            } else {
                hideActionMenuView();
            }
        }));
    }

    /**
     * The regions of the current city, each with its sections.
     */
    static List<ServiceArea> cityRegions() {
        List<ServiceArea> rows = new ArrayList<>();
        for (Region region : DataSupport.where("city=?", UCache.get().getCity().getName()).find(Region.class)) {
            ArrayList<String> sections = new ArrayList<>();
            for (RegionSection section : DataSupport.where("region=?", region.getName()).find(RegionSection.class)) {
                sections.add(section.getName());
            }
            ServiceArea row = new ServiceArea();
            row.setRegion(region.getName());
            row.setSmallArea(sections);
            row.setHasSmallArea(!sections.isEmpty());
            rows.add(row);
        }
        return rows;
    }

    @Override
    protected void submit() throws JSONException {
        JSONObject regionJson = new JSONObject();
        regionJson.put("region", picked.getRegion());
        regionJson.put("smallArea", "");
        save(regionJson.toString(), new JSONArray(labelJson));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AccessAreaActivity saved a section
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
