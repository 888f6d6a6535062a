/*
 * Edits the areas chosen for one region inside a list of region-to-areas entries and returns the
 * updated list. initData collects the areas already saved for regionStr. The adapter callback
 * replaces that selection as the user toggles rows. On back, the region's old entry is removed
 * and, if anything is selected, a fresh entry is appended. The list, the selection and positionTag
 * are then returned as the result.
 */
package com.norvizo.module.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.ServiceArea;
import com.norvizo.models.ServiceAreaData;
import com.norvizo.module.user.adapter.AccessAreaAdatper;

import java.util.ArrayList;

/**
 *   服务区域
 */
@Route(path = "/uagent/AccessArea2", extras = 1)
public class AccessAreaActivity2 extends ToolbarActivity {
    @Autowired
    Bundle bundle;
    private RecyclerView recyclerView;
    @Autowired
    String regionStr;
    /**
     * Passed through unchanged to the result so the caller can tell which item the result belongs
     * to.
     */
    @Autowired
    int positionTag;
    //数据集合
    private ArrayList<String> arrayList;
    @Autowired
    ArrayList<ServiceAreaData> serverData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择片区");
        loadUI(R.layout.act_access_area);
        // Must run before initData, which needs regionStr to be non-null.
        ARouter.getInstance().inject(this);
        hideActionMenuView();


        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        // Re-reads serverData as a parcelable list, replacing whatever injection produced from a
        // string extra. Without the extra it starts empty.
        if (intent.hasExtra("serverData"))
            serverData = intent.getParcelableArrayListExtra("serverData");
        else
            serverData = new ArrayList<>();

        //获取数据
        arrayList = new ArrayList<>();

        for (int i = 0; i < serverData.size(); i++) {
            ServiceAreaData data = serverData.get(i);

            // Every entry whose region matches adds its areas, so duplicates of a region merge
            // into one selection.
            if (regionStr.equals(data.getRegion())) {
                ArrayList<String> dataArea = data.getArea();
                arrayList.addAll(dataArea);
            }
        }
    }

    private void initView() {
        recyclerView = findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Same row building as AccessAreaActivity: a missing bundle or list throws here.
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
        AccessAreaAdatper serviceAreaAdatper = new AccessAreaAdatper(this, regionStr, arrayList, serviceAreas, (showMenu, selectData) -> {
            // The adapter's list becomes the current selection and is what onBackPressed saves.
            arrayList = selectData;
        });
        recyclerView.setAdapter(serviceAreaAdatper);

    }

    @Override
    public void onBackPressed() {
        // Clears the region's old entry before the new selection is added.
        for (int i = 0; i < serverData.size(); i++) {
            ServiceAreaData data = serverData.get(i);
            if (regionStr.equals(data.getRegion())) {
                serverData.remove(i--);
            }
        }

        ServiceAreaData areaData = new ServiceAreaData();
        areaData.setRegion(regionStr);
        areaData.setArea(arrayList);

        // An empty selection adds nothing, so the region drops out of the returned list.
        if (arrayList.size()==0){
            for (int i = 0; i < serverData.size(); i++) {
                ServiceAreaData data = serverData.get(i);
                if (regionStr.equals(data.getRegion())) {
                    serverData.remove(i);
                }
            }
        }
        else {
            // Appended at the end. For example, [A:{a1}, B:{b1}] with region A and selection
            // {a2,a3} becomes [B:{b1}, A:{a2,a3}].
            serverData.add(areaData);
        }

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selectDataArea", serverData);
        intent.putStringArrayListExtra("selectStr", arrayList);
        intent.putExtra("positionTag", positionTag);
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
