/*
 * Builds the main customer filter panel from a creation-time range, a grid of regions for the
 * cached city and a fixed grid of customer types. onCreate inflates the layout and creates uq and
 * the two option lists. After 500 ms it fills the grids and then wires the clear and confirm
 * handlers. Confirm turns the checked options and entered times into a key-value map for
 * onFilterResultListener. Clear unchecks every option and empties the text fields without sending
 * a result.
 */
package com.norvizo.module.customer.filter;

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
import com.norvizo.cache.UCache;
import com.norvizo.common.view.filter.IChecked;
import com.norvizo.common.view.filter.MoreFilterViewAdapter;
import com.norvizo.models.Region;
import com.norvizo.models.SimpleChecked;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Description:客源过滤筛选
 */

public class CustomerFilterContainer extends BaseFilterContainerView {
    private StateButton mBtnConfirm;
    private LinearLayout mLayoutClear;

    /**
     * 跟进区域数据
     */
    private List<IChecked> area;
    /**
     * areaAdapter is built over the area list itself, and confirm and clear read and reset the
     * isChecked flags of those same items.
     */
    private NoScrollGridView areaGridView;
    private MoreFilterViewAdapter areaAdapter;

    /**
     * 快速查询
     */
    private UQuery uq;

    /**
     * 客户类型
     */
    private NoScrollGridView customerTypeGridView;
    /**
     * Like areaAdapter, customerAdapter is given customerTypeList directly, so both handlers work
     * on the items it shows.
     */
    private MoreFilterViewAdapter customerAdapter;
    private List<IChecked> customerTypeList;

    public CustomerFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerFilterContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_customer_container);
        uq = new UQuery(this);
        area = new ArrayList<>();
        customerTypeList = new ArrayList<>();
        // initArea and initCustomerType run before clear(), so areaAdapter and customerAdapter are
        // already assigned when the clear handler calls notifyDataSetChanged on them.
        postDelayed(() -> {
            initArea();
            initCustomerType();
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
                    boolean timesResult = TimeUtils.compareTimes(startTime, endTime);
                    // A true result from compareTimes counts as an invalid range. The toast is
                    // shown and the handler returns with no result sent and the panel left open.
                    if (timesResult) {
                        //新增时间不正确!
                        Utils.showToast(getContext(), "新增时间不正确! 开始时间不能大于结束时间");
                        return;
                    }
                }
                // 跟进区域
                int areaSize = area.size();
                String areaData = "";
                // If several regions are checked, the last one in list order wins, and entries
                // with empty names are skipped.
                for (int i = 0; i < areaSize; i++) {
                    if (area.get(i).isChecked() && !TextUtils.isEmpty(area.get(i).getName())) {
                        areaData = area.get(i).getName();
                    }
                }
                // The '不限' entry, or having no region checked, leaves Region out of the map.
                if (TextUtils.isEmpty(areaData) || "不限".equals(areaData)) {
                    resultMap.remove("Region");
                } else {
                    resultMap.put("Region", areaData);
                }
                // 客户类型
                int customerTypeSize = customerTypeList.size();
                String customerType = "";
                // Same last-checked-wins rule as for regions.
                for (int j = 0; j < customerTypeSize; j++) {
                    IChecked ichecked = customerTypeList.get(j);
                    if (ichecked.isChecked() && !TextUtils.isEmpty(ichecked.getName())) {
                        customerType = ichecked.getName();// 默认获取选中的最后一个
                    }
                }
                if (!TextUtils.isEmpty(customerType)) {
                    // Grade labels are matched with contains, so 'B类客户' yields Grade 'B类', while
                    // the two status labels must match exactly. At most one of Grade or Status is
                    // set, and '全部' or no selection sets neither.
                    if (customerType.contains("A类")) {
                        resultMap.put("Grade", "A类");
                    } else if (customerType.contains("B类")) {
                        resultMap.put("Grade", "B类");
                    } else if (customerType.contains("C类")) {
                        resultMap.put("Grade", "C类");
                    } else if ("接单客户".equals(customerType)) {
                        resultMap.put("Status", "已接单");
                    } else if ("成交客户".equals(customerType)) {
                        resultMap.put("Status", "已完成");
                    } else if ("全部".equals(customerType)) {
                        resultMap.remove("Grade");
                        resultMap.remove("Status");
                    }
                } else {
                    resultMap.remove("Grade");
                    resultMap.remove("Status");
                }
                //新增开始时间
                if (!TextUtils.isEmpty(uq.id(R.id.edt_create_start).text())) {
                    // As in the binding panel, emptiness is tested before trimming, so
                    // whitespace-only input stores an empty string.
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
                // Both branches report the same contents, and an empty map means no filter is
                // active.
                if (!resultMap.isEmpty()) {
                    onFilterResultListener.onResult(this, resultMap);
                } else {
                    onFilterResultListener.onResult(this, new HashMap<>());
                }
            }
            close();
        });
    }

    /**
     * 设置客户类型
     */
    private void initCustomerType() {
        // Each label gets id i + 1, so the six types carry ids 1 to 6, all unchecked. Each call
        // appends to the list rather than replacing it.
        String[] customerType = {"全部", "接单客户", "成交客户", "A类客户", "B类客户", "C类客户"};
        for (int i = 0; i < customerType.length; i++) {
            customerTypeList.add(new SimpleChecked(i + 1, customerType[i], false));
        }
        customerTypeGridView = (NoScrollGridView) findViewById(R.id.customer_type);
        customerAdapter = new MoreFilterViewAdapter(getContext(), customerTypeList);
        customerTypeGridView.setAdapter(customerAdapter);
    }

    /**
     * 设置区域
     */
    private void initArea() {
        // Loads the LitePal Region rows whose city equals the cached city's name. Each row becomes
        // an unchecked option with id i + 1.
        List<Region> regions = DataSupport.where("city=?", UCache.get().getCity().getName()).find(Region.class);
        for (int i = 0; i < regions.size(); i++) {
            area.add(new SimpleChecked(i + 1, regions.get(i).getName(), false));
        }
        // A '不限' option with id 0 is put first unless the first region's name already contains
        // that text. With no regions the grid stays empty and gets no such option.
        if (area.size() != 0) {
            if (!area.get(0).getName().contains("不限")) {
                area.add(0, new SimpleChecked(0, "不限", false));
            }
        }
        areaGridView = (NoScrollGridView) findViewById(R.id.customer_area);
        areaAdapter = new MoreFilterViewAdapter(getContext(), area);
        areaGridView.setAdapter(areaAdapter);
    }

    /**
     * 清除按钮
     *
     */
    private void clear() {
        mLayoutClear = (LinearLayout) findViewById(R.id.ll_clear);
        mLayoutClear.setOnClickListener(view -> {
                    // Resets the text fields, clears every checked flag in both lists and
                    // refreshes both grids. No result is sent and the panel stays open.
                    clearAllEditText(CustomerFilterContainer.super.getContentView());
                    //区域
                    for (int p = 0, area1Size = area.size(); p < area1Size; p++) {
                        area.get(p).setChecked(false);
                    }
                    areaAdapter.notifyDataSetChanged();
                    //客户类型
                    for (int d = 0, saleState1Size = customerTypeList.size(); d < saleState1Size; d++) {
                        customerTypeList.get(d).setChecked(false);
                    }
                    customerAdapter.notifyDataSetChanged();
                }
        );
    }


    /**
     * Writes both creation-time fields through uq. uq is only set in onCreate, so calling this
     * earlier finds uq null.
     */
    public void setCreateTime(String starCreateTime, String endCreateTime) {
        uq.id(R.id.edt_create_start).text(starCreateTime);
        uq.id(R.id.edt_create_end).text(endCreateTime);

    }

}
