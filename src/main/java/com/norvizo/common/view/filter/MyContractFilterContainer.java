/*
 * A filter panel with a grid of selectable type names and two creation-time fields, packed into a
 * map on confirm. onCreate must create contractTypeData and typeData before ininView and
 * initStatus, which read both and notify the adapter. clear and confirm only attach click
 * handlers. setTypeData rebuilds the choices and resets the selection to the first entry.
 */
package com.norvizo.common.view.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.StateButton;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;
import com.norvizo.models.SimpleChecked;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyContractFilterContainer extends BaseFilterContainerView {

    UQuery uq;
    private NoScrollGridView contractTypeViewGridView;
    private MoreFilterViewAdapter adapter;
    private ArrayList<IChecked> contractTypeData;
    private LinearLayout mLayoutClear;
    private StateButton mBtnConfirm;

    private String[] typeData;

    public MyContractFilterContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyContractFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setContentView(R.layout.filter_my_contract_container);
        uq = new UQuery(this);

        contractTypeData = new ArrayList<>();
        // This one-slot array holds null, so until setTypeData runs the grid shows one unnamed
        // entry, which the adapter ignores on click.
        typeData = new String[1];

        ininView();
        initStatus();
        clear();
        confirm();
    }

    private void ininView(){
        contractTypeViewGridView = (NoScrollGridView) findViewById(R.id.contract_type_view);
        adapter = new MoreFilterViewAdapter(getContext(), contractTypeData);
        contractTypeViewGridView.setAdapter(adapter);
    }

    private void initStatus() {
        // After a rebuild the first entry is always checked, so typeData must be non-empty,
        // because an empty array makes get(0) throw. Ids start at 1: {"全部", "A"} gives ids 1 and
        // 2.
        contractTypeData.clear();
        for (int i = 0, size = typeData.length; i < size; i++) {
            contractTypeData.add(new SimpleChecked(i + 1, typeData[i], false));
        }
        contractTypeData.get(0).setChecked(true);
        adapter.notifyDataSetChanged();
    }

    public void clear() {

        mLayoutClear = (LinearLayout) findViewById(R.id.ll_clear);
        mLayoutClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The content view goes to clearAllEditText, then the same selection that
                // initStatus sets is restored, with only the first entry checked.
                clearAllEditText(MyContractFilterContainer.super.getContentView());
                for (IChecked bean : contractTypeData) {
                    bean.setChecked(false);
                }
                contractTypeData.get(0).setChecked(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void confirm() {
        mBtnConfirm = (StateButton) findViewById(R.id.button_confirm);
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onFilterResultListener != null) {
                    Map<String, Object> resultMap = new HashMap<>();

                    // The check runs only when both dates are filled. If TimeUtils.compareTimes
                    // returns true, the toast is shown and the handler returns before close, which
                    // leaves the panel open.
                    if(!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text()) && !TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())){
                        String startTime = uq.id(R.id.edt_create_start).text();
                        String endTime = uq.id(R.id.edt_create_end).text();
                        if(TimeUtils.compareTimes(startTime, endTime)){
                            Utils.showToast(getContext(), "新增时间不正确! 开始时间不能大于结束时间");
                            return;
                        }
                    }

                    int size = contractTypeData.size();
                    String status = "";

                    // If several items are checked, the last one with a non-empty name wins.
                    for (int i = 0; i < size; i++) {
                        IChecked contract = contractTypeData.get(i);
                        if (contract.isChecked() && !TextUtils.isEmpty(contract.getName())) {
                            status = contract.getName();
                        }
                    }

                    if(!TextUtils.isEmpty(status)) {
                        // Choosing the "全部" entry still sends Status, but as an empty string;
                        // Status is left out only when no named item is checked.
                        if(status.equals("全部")){
                            status = "";
                        }
                        resultMap.put("Status", status);
                    } else {
                        resultMap.remove("Status");
                    }

                    // Emptiness is tested before trimming, so a field of only spaces is sent as an
                    // empty string. For example, type "A" checked with start " x " and end empty
                    // gives {Status=A, startTime=x}.
                    if(!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                        resultMap.put("startTime", uq.id(R.id.edt_create_start).text().trim());
                    } else {
                        resultMap.remove("startTime");
                    }

                    if(!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                        resultMap.put("endTime", uq.id(R.id.edt_create_end).text().trim());
                    } else {
                        resultMap.remove("endTime");
                    }

                    if (!resultMap.isEmpty()) {
                        onFilterResultListener.onResult(MyContractFilterContainer.this, resultMap);
                    } else {
                        onFilterResultListener.onResult(MyContractFilterContainer.this, new HashMap<String, Object>());
                    }
                }
                // close runs even when no listener is set; only a failed date check skips it.
                close();
            }
        });
    }

    public String[] getTypeData() {
        return typeData;
    }

    public void setTypeData(String[] typeData) {
        this.typeData = typeData;
        initStatus();
    }

    /**
     * Fills both date fields, which confirm later reads back as startTime and endTime.
     */
    public void setCreateTime(String starCreateTime, String endCreateTime){
        ((UQuery) uq.id(R.id.edt_create_start)).text(starCreateTime);
        ((UQuery) uq.id(R.id.edt_create_end)).text(endCreateTime);
    }
}
