/*
 * Provides a filter panel with owner-name and owner-phone inputs. After the layout is inflated,
 * the clear and confirm listeners are attached 500 ms later. Confirm collects the trimmed,
 * non-empty inputs under OwnerName and OwnerPhone, passes the map to the registered result
 * listener, and closes the panel.
 */
package com.norvizo.module.datum.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.widget.StateButton;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 资料筛选容器：按业主姓名、业主电话筛选
 */
public class DatumFilterContainer extends BaseFilterContainerView {
    /**
     * Bound to this view in onCreate and used to read the two edit texts by id.
     */
    private UQuery uq;
    private LinearLayout mLayoutClear;
    private StateButton mBtnConfirm;

    public DatumFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DatumFilterContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_datum);
        uq = new UQuery(this);
        // Both listeners are attached only when this delayed task runs, so a tap on clear or
        // confirm within the first 500 ms has no handler.
        postDelayed(() -> {
            clear();
            confirm();
        }, 500);
    }

    private void clear() {
        mLayoutClear = findViewById(R.id.ll_clear);
        mLayoutClear.setOnClickListener(v -> clearAllEditText(super.getContentView()));
    }

    private void confirm() {
        mBtnConfirm = findViewById(R.id.button_confirm);
        mBtnConfirm.setOnClickListener(v -> {
            if (onFilterResultListener != null) {
                Map<String, Object> resultMap = new HashMap<>();
                // Blank or whitespace-only input is left out; e.g. name "  Li " with an empty
                // phone gives {OwnerName=Li}.
                if (!TextUtils.isEmpty(uq.id(R.id.edt_host_name).text().trim())) {
                    resultMap.put("OwnerName", uq.id(R.id.edt_host_name).text().trim());
                } else {
                    resultMap.remove("OwnerName");
                }
                if (!TextUtils.isEmpty(uq.id(R.id.edt_host_phone).text().trim())) {
                    resultMap.put("OwnerPhone", uq.id(R.id.edt_host_phone).text().trim());
                } else {
                    resultMap.remove("OwnerPhone");
                }
                // The listener always receives a map, and when no field is filled it gets an empty
                // one.
                if (!resultMap.isEmpty()) {
                    onFilterResultListener.onResult(this, resultMap);
                } else {
                    onFilterResultListener.onResult(this, new HashMap<>());
                }
            }
            // The panel closes on confirm even when no result listener is registered.
            close();
        });
    }
}
