/*
 * Shows the steps of one flow of a second-hand contract. onCreate titles the page with the passed
 * flow's name and shows the parent status. loadData then asks SellHouseContractDS for the steps by
 * contract id and flow id. The JSON Steps array is turned into one map per step and handed to
 * LoanStepAdapter on the list view. An empty result shows an empty-data message, and a failure
 * shows the error with a retry.
 */
package com.norvizo.module.contract.progress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.data_service.SellHouseContractDS;
import com.norvizo.models.SellContractDetailsData;
import com.norvizo.module.contract.adapter.LoanStepAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 办理步骤：二手房合同一项跟单流程的各步（办理结果或备注、时长、起止时间、图片）。
 */
@Route(path = "/uagent/LoanStep", extras = 1)
public class LoanStepActivity extends ToolbarActivity {

    /** 合同id */
    @Autowired
    String id;

    /** 父流程id */
    @Autowired
    String flowId;

    /** 父流程审批状态 */
    @Autowired
    String Status;

    /**
     * Used only for the title; when it is absent the title falls back to 办理步骤.
     */
    @Autowired
    SellContractDetailsData.FlowsBean flowsBean;

    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_loan_step);
        setToolbarTitle(flowsBean == null ? "办理步骤" : flowsBean.getName());
        // Status is shown exactly as it was sent, with no mapping.
        uq.id(R.id.status_tv).text("办理状态：" + Status);
        // The load view wraps only the list, so the title and status stay visible while loading.
        loadView = new ULoadView(findView(R.id.list_view));
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new SellHouseContractDS(this).getLoanStep(id, flowId, new DataService.OnDataServiceListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // A fresh list is built for each response, and the adapter made from it replaces
                // any earlier one, even when the list is empty.
                List<Map<String, Object>> steps = new ArrayList<>();
                // A missing Steps field yields an empty array, which ends in the 暂无数据 message
                // rather than an error.
                JSONArray array = JSONHelper.getJSONArray(result, "Steps", new JSONArray());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject step = JSONHelper.getJSONObject(array, i);
                    // These keys are what LoanStepAdapter is given. whenLong is stored in lower
                    // camel case although the JSON field is WhenLong.
                    Map<String, Object> item = new HashMap<>();
                    item.put("Remark", JSONHelper.getString(step, "Remark", ""));
                    item.put("whenLong", JSONHelper.getString(step, "WhenLong", ""));
                    // Begin and end times go through TimeUtils.dateReplaceT before display; absent
                    // times become empty strings first.
                    item.put("BeginTime", TimeUtils.dateReplaceT(JSONHelper.getString(step, "BeginTime", "")));
                    item.put("EndTime", TimeUtils.dateReplaceT(JSONHelper.getString(step, "EndTime", "")));
                    // A step counts as finished only when IsComplete is present and true.
                    item.put("isFinish", JSONHelper.getBoolean(step, "IsComplete", false));
                    // File paths become ImagePreview objects through DisplayPicture.previews; a
                    // missing list gives an empty one.
                    item.put("Files", DisplayPicture.previews(JSONHelper.getStringList(step, "Files", new ArrayList<>())));
                    steps.add(item);
                }
                ((ListView) findView(R.id.list_view)).setAdapter(new LoanStepAdapter(LoanStepActivity.this, steps));
                if (steps.isEmpty()) {
                    loadView.showError("暂无数据");
                } else {
                    loadView.hide();
                }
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
