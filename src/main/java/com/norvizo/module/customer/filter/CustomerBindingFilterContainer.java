/*
 * Builds a filter panel for a creation-time range. After a 500 ms delay it wires a clear control
 * that empties the text fields, and a confirm button that checks the range, reports the entered
 * times to onFilterResultListener and closes the panel. Both handlers read the two edit fields
 * through the shared uq helper, which onCreate creates before the delayed wiring runs.
 */
package com.norvizo.module.customer.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.StateButton;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:客源过滤筛选
 */

public class CustomerBindingFilterContainer extends BaseFilterContainerView {
    private StateButton mBtnConfirm;
    private LinearLayout mLayoutClear;

    /**
     * 快速查询
     */
    private UQuery uq;

    public CustomerBindingFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerBindingFilterContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_customer_binding_container);
        uq = new UQuery(this);
        // Both handlers are attached only when this delayed task runs, so taps in the first 500 ms
        // after onCreate reach neither of them.
        postDelayed(() -> {
            clear();
            confirm();
        }, 500);
    }

    /**
     * 确定时间
     */
    private void confirm() {
        mBtnConfirm = (StateButton) findViewById(R.id.button_confirm);
        mBtnConfirm.setOnClickListener(view -> {
            if (onFilterResultListener != null) {
                Map<String, Object> resultMap = new HashMap<>();
                //新增时间
                if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text()) && !TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                    String startTime = uq.id(R.id.edt_create_start).text();
                    String endTime = uq.id(R.id.edt_create_end).text();
                    // Checked only when both fields hold text. A true result counts as start after
                    // end, so the toast is shown and the handler returns before close(), leaving
                    // the panel open with no result sent.
                    boolean timesResult = TimeUtils.compareTimes(startTime, endTime);
                    if (timesResult) {
                        //新增时间不正确!
                        Utils.showToast(getContext(), "新增时间不正确! 开始时间不能大于结束时间");
                        return;
                    }
                }
                //新增开始时间
                if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                    // Emptiness is tested on the raw text but the stored value is trimmed, so a
                    // field holding only spaces still adds the key, with an empty string as its
                    // value.
                    resultMap.put("CreateStartTime", uq.id(R.id.edt_create_start).text().trim());
                } else {
                    resultMap.remove("CreateStartTime");
                }
                //新增结束时间
                if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                    resultMap.put("CreateEndTime", uq.id(R.id.edt_create_end).text().trim());
                } else {
                    resultMap.remove("CreateEndTime");
                }
                if (!resultMap.isEmpty()) {
                    onFilterResultListener.onResult(this, resultMap);
                } else {
                    onFilterResultListener.onResult(this, new HashMap<>());
                }
            }
            // Runs even when no listener is set, so confirming closes the panel unless the time
            // check returned early.
            close();
        });
    }

    /**
     * 清除按钮
     */
    private void clear() {
        mLayoutClear = (LinearLayout) findViewById(R.id.ll_clear);
        mLayoutClear.setOnClickListener(view -> clearAllEditText(super.getContentView()));
    }

}
