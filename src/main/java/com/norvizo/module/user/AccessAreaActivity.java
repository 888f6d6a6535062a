/*
 * Screen for picking one area within a region and saving it to the user's profile. ARouter fills
 * the route fields from the launching intent. The list is built from the bundle's "sectionSource"
 * strings. Tapping a row records the chosen area and shows or hides the submit menu. Submitting
 * sends the name, gender, picture, region pair and tags, then closes with RESULT_OK on success.
 */
package com.norvizo.module.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.UserInfoData;
import com.norvizo.models.ServiceArea;
import com.norvizo.module.user.adapter.ServiceAreaAdatper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/AccessArea", extras = 1)
public class AccessAreaActivity extends ToolbarActivity {
    /**
     * Must carry a "sectionSource" string list; initView iterates it without a null check.
     */
    @Autowired
    Bundle bundle;
    @Autowired
    String labelJson;
    @Autowired
    String region;
    @Autowired
    String regionTag;
    private RecyclerView recyclerView;
    /**
     * Set only by the row callback, so it stays null until a row has been tapped.
     */
    private String smallArea;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择片区");
        loadUI(R.layout.act_access_area);
        // Injection must come before initView, which reads bundle and regionTag.
        ARouter.getInstance().inject(this);
        hideActionMenuView();

        initView();
    }

    private void initView() {
        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // A missing bundle or missing list throws NullPointerException here. Each string becomes a
        // ServiceArea with no sub-areas and an empty sub-area list.
        ArrayList<String> sectionSource = bundle.getStringArrayList("sectionSource");
        ArrayList<ServiceArea> serviceAreas = new ArrayList<>();
        for (String areaData : sectionSource) {
            ServiceArea serviceArea = new ServiceArea();
            serviceArea.setRegion(areaData);
            serviceArea.setHasSmallArea(false);
            serviceArea.setSmallArea(new ArrayList<>());
            serviceAreas.add(serviceArea);
        }

        //itemclick
        ServiceAreaAdatper serviceAreaAdatper = new ServiceAreaAdatper(this, regionTag, "", serviceAreas, (showMenu, serviceArea) -> {
            // The tapped row's region text is kept as the small area; the outer region field is
            // left unchanged.
            smallArea = serviceArea.getRegion();

            if (showMenu)
                showActionMenuView();
            else
                hideActionMenuView();
        });
        recyclerView.setAdapter(serviceAreaAdatper);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.submit:
                submitData();
                break;
        }
        // Returning the base result means the submit item also passes through the parent's menu
        // handling.
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {
        try {
            JSONObject params = new JSONObject();
            params.put("Name", user.getName());
            params.put("IsMan", user.isIsMan());
            params.put("Picture", user.getPicture());

            JSONObject regionJson = new JSONObject();
            regionJson.put("region", region);
            // Android's JSONObject.put drops the key when the value is null, so with no row tapped
            // the region JSON has only "region".
            regionJson.put("smallArea", smallArea);
            // Region is sent as a JSON string, for example {"region":"X","smallArea":"Y"}, not as
            // a nested object.
            params.put("Region", regionJson.toString());
            // Malformed or null labelJson throws JSONException, which the catch below only logs,
            // so no request is sent.
            params.put("Tags", new JSONArray(labelJson));

            UserInfoData userInfoDatamodel = new UserInfoData(this);
            userInfoDatamodel.submitData(user.getId() + ""
                    , params
                    , new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String data) {
                    showToast("提交数据成功！");
                    // RESULT_OK is set only here, on success. A failure keeps the screen open for
                    // another try.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(String errorMsg) {
                    showToast("提交数据失败！请重试！");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
