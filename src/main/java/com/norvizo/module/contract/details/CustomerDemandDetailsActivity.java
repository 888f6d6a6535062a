/*
 * Fetches one customer's demand record by id and fills the screen when it arrives. The loading
 * view covers only the demand content area. On success the text rows come from the JSON fields,
 * and the Areas, Unit and Decoration lists are flattened into one tag grid. On failure the error
 * view's tap reruns loadData.
 */
package com.norvizo.module.contract.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.GridView;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.CustomerDemandDetailsDS;
import com.norvizo.module.contract.adapter.DemandAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户需求详情：报备的客户及其需求（意向区域、户型、装修等标签）。
 */
@Route(path = "/uagent/CustomerDemandDetails", extras = 1)
public class CustomerDemandDetailsActivity extends ToolbarActivity {

    @Autowired
    String id;

    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_customer_demand_details);
        setToolbarTitle("客户需求详情");
        loadView = new ULoadView(findView(R.id.demand_content));
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new CustomerDemandDetailsDS(this).getData(id, new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Name and Phone come from the nested Customer object and, unlike Grade,
                // CustomerSource and Remark below, are read without a default value.
                JSONObject customer = JSONHelper.getJSONObject(result, "Customer");
                uq.id(R.id.customer_name_tv).text(JSONHelper.getString(customer, "Name") + "  " + JSONHelper.getString(customer, "Phone"));
                uq.id(R.id.grade_tv).text("客户等级：" + JSONHelper.getString(result, "Grade", ""));
                uq.id(R.id.source_tv).text("客户来源：" + JSONHelper.getString(result, "CustomerSource", ""));
                uq.id(R.id.remark_tv).text("备注：" + JSONHelper.getString(result, "Remark", ""));
                List<Map<String, Object>> tags = new ArrayList<>();
                // Keys are walked in this order, so the grid shows all areas, then units, then
                // decoration; a key with no list falls back to the empty default and adds nothing.
                for (String key : new String[]{"Areas", "Unit", "Decoration"}) {
                    for (String name : JSONHelper.getStringList(result, key, new ArrayList<>())) {
                        Map<String, Object> tag = new HashMap<>();
                        tag.put("name", name);
                        // select is always true here: the grid lists only the values the customer
                        // has, with nothing left unselected.
                        tag.put("select", true);
                        tags.add(tag);
                    }
                }
                ((GridView) findView(R.id.demand_grid)).setAdapter(new DemandAdapter(CustomerDemandDetailsActivity.this, tags));
                loadView.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }
}
