/*
 * A filter panel that offers four checkable listing statuses in a grid. After onCreate, setup is
 * deferred by 500 ms: initData fills the options and adapter, then clear and confirm wire their
 * buttons, and taps before that delay hit no handlers. Confirm reports the chosen status under the
 * "houseStatus" key, or an empty map when none is chosen, to onFilterResultListener. It then
 * closes the panel.
 */
package com.norvizo.module.soufangbang.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.StateButton;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;
import com.norvizo.common.view.filter.IChecked;
import com.norvizo.common.view.filter.MoreFilterViewAdapter;
import com.norvizo.models.SimpleChecked;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SouFangBangFilter extends BaseFilterContainerView {

    private MoreFilterViewAdapter selectAdapter;
    private List<IChecked> selectData;
    private StateButton mBtnConfirm;
    private LinearLayout mLayoutClear;
    private NoScrollGridView selectTypeGridView;
    private UQuery uq;

    public SouFangBangFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SouFangBangFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_sou_fang_bang);
        uq = new UQuery(this);
        selectData = new ArrayList<>();
        // initData must run first because the clear handler uses selectAdapter and both handlers
        // read selectData entries.
        postDelayed(() -> {
            initData();
            clear();
            confirm();
        }, 500);

    }

    private void confirm() {
        mBtnConfirm = (StateButton) findViewById(R.id.button_confirm);
        mBtnConfirm.setOnClickListener(view -> {

            if (onFilterResultListener != null) {
                Map<String, Object> resultMap = new HashMap<>();
                // select ends as the 1-based index of the last checked option with a non-empty
                // name, so when several are checked the later one wins. For example, with options
                // 1 and 3 checked it returns 3. A value of 0 means nothing is chosen.
                int select = 0;
                int areaSize = selectData.size();
                for (int i = 1; i <= areaSize; i++) {
                    if (selectData.get(i - 1).isChecked() && !TextUtils.isEmpty(selectData.get(i - 1).getName())) {
                        select = i;
                    }
                }

                if (select != 0) {
                    resultMap.put("houseStatus", select);
                } else {
                    resultMap.remove("houseStatus");
                }

                // Either branch passes a map holding at most the houseStatus entry; an empty map
                // means no status filter.
                if (!resultMap.isEmpty()) {
                    onFilterResultListener.onResult(SouFangBangFilter.this, resultMap);
                } else {
                    onFilterResultListener.onResult(SouFangBangFilter.this, new HashMap<>());
                }
            }
            // close is called whether or not a listener is set.
            close();
        });
    }

    private void clear() {
        mLayoutClear = (LinearLayout) findViewById(R.id.ll_clear);

        mLayoutClear.setOnClickListener(view -> {
            int areaSize = selectData.size();
            // Unchecks every option and refreshes the grid without reporting a result, so the
            // listener only sees the change on the next confirm.
            for (int p = 0; p < areaSize; p++) {
                selectData.get(p).setChecked(false);
            }
            selectAdapter.notifyDataSetChanged();
        });
    }

    private void initData() {
        String[] customerType = {"已发布", "待发布", "已过期", "违规房源"};
        for (int i = 0; i < customerType.length; i++) {
            // The first argument gets i + 1, the same 1-based numbering that confirm puts under
            // "houseStatus".
            selectData.add(new SimpleChecked(i + 1, customerType[i], false));
        }
        selectTypeGridView = (NoScrollGridView) findViewById(R.id.select_type);
        selectAdapter = new MoreFilterViewAdapter(getContext(), selectData);
        selectTypeGridView.setAdapter(selectAdapter);
    }

}
