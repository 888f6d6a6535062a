/*
 * Builds a filter panel for reports that lets the user pick one status from a grid and enter an
 * optional created-time range, then hands the choices to the listener inherited from
 * BaseFilterContainerView. onCreate inflates the layout, fills reportStatusData from the status
 * array and wires the clear and confirm buttons. The status list is shared between initStatus, the
 * grid adapter, the clear handler and the confirm handler. setStatus and setDefaultStatus rebuild
 * that list, so they must be called only after onCreate has created the adapter.
 */
package com.norvizo.common.view.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import java.util.List;
import java.util.Map;

public class MyReportFilterContainer extends BaseFilterContainerView{

    /**
     * Name of the status that starts checked and is checked again after a clear.
     */
    private String defaultStatus;

    private StateButton mBtnConfirm;
    private LinearLayout mLayoutClear;

    private NoScrollGridView statusScrollGridView;
    private MoreFilterViewAdapter statusAdapter;

    private UQuery uq;

    /**
     * Backing list of the status grid; the adapter holds this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<IChecked> reportStatusData;

    /**
     * Status labels shown in the grid, one item per entry.
     */
    String[] status;

    public MyReportFilterContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyReportFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_my_report_container);
        uq = new UQuery(this);

        reportStatusData = new ArrayList<>();

        // Start with a single empty label until setStatus supplies real ones.
        status = new String[]{""};
        defaultStatus = "全部";

        // The adapter must exist before initStatus, which calls notifyDataSetChanged on it.
        ininView();
        initStatus();

        clear();
        confirm();
    }

    private void ininView() {
        statusScrollGridView = (NoScrollGridView) findViewById(R.id.statusScrollGridView);

        statusAdapter = new MoreFilterViewAdapter(getContext(), reportStatusData);
        statusScrollGridView.setAdapter(statusAdapter);
    }

    /**
     * Rebuilds the grid items from status, giving item i the id i+1 and checking each item whose
     * label equals defaultStatus. For example, status {"全部","A"} with the default "全部" yields ids
     * 1 and 2, with only the first item checked.
     */
    private void initStatus(){
        int length = status.length;
        reportStatusData.clear();
        for (int i=0; i<length; i++){
            reportStatusData.add(new SimpleChecked(i+1, status[i], status[i].equals(defaultStatus)));
        }
        statusAdapter.notifyDataSetChanged();
    }


    private void confirm() {
        mBtnConfirm = (StateButton) findViewById(R.id.button_confirm);
        mBtnConfirm.setOnClickListener(view -> {
            if (onFilterResultListener != null) {
                Map<String, Object> resultMap = new HashMap<>();

                // The range is checked only when both dates are filled in. When
                // TimeUtils.compareTimes returns true for the pair, a toast is shown and the
                // handler returns before close(), so the panel stays open.
                if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text()) && !TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())){
                    String startTime = uq.id(R.id.edt_create_start).text();
                    String endTime = uq.id(R.id.edt_create_end).text();
                    if (TimeUtils.compareTimes(startTime, endTime)){
                        Utils.showToast(getContext(), "新增时间不正确! 开始时间不能大于结束时间");
                        return;
                    }
                }

                int size = reportStatusData.size();
                String status = "";
                IChecked iChecked;
                // If several items are checked, the last checked one with a non-empty name wins.
                for (int i = 0; i < size; i++) {
                    iChecked = reportStatusData.get(i);
                    if (iChecked.isChecked() && !TextUtils.isEmpty(iChecked.getName())) {
                        status = iChecked.getName();
                    }
                }

                if (!TextUtils.isEmpty(status)) {
                    // The "全部" label is sent as an empty Status value rather than being left out
                    // of the map.
                    if (status.equals("全部"))
                        status = "";
                    resultMap.put("Status", status);
                } else {
                    resultMap.remove("Status");
                }

                if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                    resultMap.put("MiniTime", uq.id(R.id.edt_create_start).text().trim());
                } else {
                    resultMap.remove("MiniTime");
                }

                if (!TextUtils.isEmpty(uq.id(R.id.edt_create_end).text())) {
                    resultMap.put("MaxTime", uq.id(R.id.edt_create_end).text().trim());
                } else {
                    resultMap.remove("MaxTime");
                }

                // The listener always gets a non-null map, empty when nothing was set.
                if (!resultMap.isEmpty()) {
                    onFilterResultListener.onResult(this, resultMap);
                } else {
                    onFilterResultListener.onResult(this, new HashMap<>());
                }

            }

            // Runs even when no listener is registered, so confirming always closes the panel
            // unless the date check returned above.
            close();
        });
    }

    public void clear() {
        mLayoutClear = (LinearLayout) findViewById(R.id.ll_clear);
        mLayoutClear.setOnClickListener(v -> {
            // Empties the edit texts under the content view, which includes the two date fields.
            clearAllEditText(super.getContentView());
            // Restores only the item matching defaultStatus as checked.
            for (IChecked iChecked : reportStatusData) {
                iChecked.setChecked(TextUtils.equals(iChecked.getName(), defaultStatus));
            }
            statusAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Fills the start and end date fields of the created-time range.
     */
    public void setCreateTime(String starCreateTime, String endCreateTime) {
        ((UQuery)uq.id(R.id.edt_create_start)).text(starCreateTime);
        ((UQuery)uq.id(R.id.edt_create_end)).text(endCreateTime);
    }

    /**
     * Replaces the labels and rebuilds the checked state against the current defaultStatus.
     */
    public void setStatus(String[] status) {
        this.status = status;
        initStatus();
    }

    public String[] getStatus() {
        return status;
    }

    public String getDefaultStatus() {
        return defaultStatus;
    }

    /**
     * Rebuilding rechecks only the items whose label matches the new default.
     */
    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
        initStatus();
    }


}
