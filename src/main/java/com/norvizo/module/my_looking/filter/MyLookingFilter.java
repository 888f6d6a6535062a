/*
 * Turns a filter panel into a search-condition map. The panel holds a single-choice grid of
 * listing types (all / sale / rent) and text fields for an address and three date ranges. onCreate
 * inflates the layout, builds the grid, and wires the confirm and clear buttons. Confirm checks
 * each date range, fills a map with the non-empty values, hands it to onFilterResultListener and
 * closes. Clear empties every EditText and resets the grid to "所有". Callers can preset the
 * selected type and two of the date ranges through the public setters.
 */
package com.norvizo.module.my_looking.filter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.view.NoScrollGridView;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;
import com.norvizo.common.view.filter.IChecked;
import com.norvizo.common.view.filter.MoreFilterViewAdapter;
import com.norvizo.models.SimpleChecked;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLookingFilter extends BaseFilterContainerView {

    private MoreFilterViewAdapter mAdapterType;

    private NoScrollGridView mGridViewType;
    /**
     * The same list object is given to mAdapterType, so confirm, clear and setDefaultTag change
     * the grid by changing these items and then calling notifyDataSetChanged.
     */
    private List<IChecked> typeData;
    /**
     * Bound to this container so id lookups resolve views inside the inflated layout; confirm,
     * clear and the date setters all rely on it.
     */
    private UQuery uq;

    public MyLookingFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyLookingFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_my_looking);
        // Must be created before confirm() and clear(), which use it to find and wire their
        // buttons.
        uq = new UQuery(this);
        initView();
        confirm();
        clear();
    }

    private void initView() {
        mGridViewType = (NoScrollGridView) findViewById(R.id.looking_gv_type);

        // Items get ids 1 to 3 in tag order, and only "所有" starts checked, so a fresh panel
        // reports HouseType "" on confirm.
        typeData = new ArrayList<>();
        String[] tags = {"所有", "售", "租"};
        for (int i = 0; i < tags.length; i++) {
            if (tags[i].equals("所有")) {
                typeData.add(new SimpleChecked(i + 1, tags[i], true));
            } else {
                typeData.add(new SimpleChecked(i + 1, tags[i], false));
            }
        }
        mAdapterType = new MoreFilterViewAdapter(getContext(), typeData);
        // Single selection, so normally at most one item is checked and HouseType receives at most
        // one value.
        mAdapterType.setMultiple(false);
        mGridViewType.setAdapter(mAdapterType);
    }

    private void confirm() {
        uq.id(R.id.button_confirm).clicked(view -> {
            // With no listener set, validation and map building are skipped and the panel just
            // closes.
            if (onFilterResultListener != null) {
                Map<String, Object> resultMap = new HashMap<>();
                // Returning here skips close(), so the panel stays open after the error toast.
                if (!verifyEditText()) {
                    return;
                }
                // 房源类型
                if (typeData != null) {
                    int size = typeData.size();
                    for (int i = 0; i < size; i++) {
                        if (typeData.get(i).isChecked()) {
                            String name = typeData.get(i).getName();
                            switch (name) {
                                case "所有":
                                    // "所有" still adds the key, with an empty value, so the map is
                                    // non-empty whenever any type is checked.
                                    resultMap.put("HouseType", "");
                                    break;
                                case "售":
                                    resultMap.put("HouseType", "Sale");
                                    break;
                                case "租":
                                    resultMap.put("HouseType", "Rent");
                                    break;
                            }
                        }
                    }
                }
                //物业地址
                if (!TextUtils.isEmpty(uq.id(R.id.look_et_address).text())) {
                    resultMap.put("RoomAddress", uq.id(R.id.look_et_address).text());
                }
                //预约开始时间
                if (!TextUtils.isEmpty(uq.id(R.id.look_subscribe_start_time).text())) {
                    resultMap.put("BeginBookDate", uq.id(R.id.look_subscribe_start_time).text());
                }
                //预约结束时间
                if (!TextUtils.isEmpty(uq.id(R.id.look_subscribe_end_time).text())) {
                    resultMap.put("EndBookDate", uq.id(R.id.look_subscribe_end_time).text());
                }
                //开始带看时间（起）
                if (!TextUtils.isEmpty(uq.id(R.id.look_at_start_time).text())) {
                    resultMap.put("BeginLookDate", uq.id(R.id.look_at_start_time).text());
                }
                //开始带看时间（止）
                if (!TextUtils.isEmpty(uq.id(R.id.look_at_end_time).text())) {
                    resultMap.put("EndLookDate", uq.id(R.id.look_at_end_time).text());
                }
                //结束带看时间（起）
                if (!TextUtils.isEmpty(uq.id(R.id.look_atend_start_time).text())) {
                    resultMap.put("LookStartDate", uq.id(R.id.look_atend_start_time).text());
                }
                //结束带看时间（止）
                if (!TextUtils.isEmpty(uq.id(R.id.look_atend_end_time).text())) {
                    resultMap.put("LookEndDate", uq.id(R.id.look_atend_end_time).text());
                }

                // Null reaches the listener only when no type is checked and every text field is
                // empty. With the default "所有" checked the listener gets at least {HouseType=""}.
                if (!resultMap.isEmpty()) {
                    onFilterResultListener.onResult(this, resultMap);
                } else {
                    onFilterResultListener.onResult(this, null);
                }
            }
            close();
        });

    }


    // 清空所有的标签选项
    private void clear() {
        uq.id(R.id.ll_clear).clicked(view -> {
            // The walk starts at the inflated content view, so every EditText in the layout is
            // emptied, including those filled by setBookDate and setLookingDate.
            clearAllEditText(super.getContentView());
            // 房源类型
            if (typeData != null) {
                int size = typeData.size();
                for (int i = 0; i < size; i++) {
                    // Restores the initial state built in initView: only "所有" checked.
                    if (typeData.get(i).getName().equals("所有")) {
                        typeData.get(i).setChecked(true);
                    } else {
                        typeData.get(i).setChecked(false);
                    }
                }
                mAdapterType.notifyDataSetChanged();
            }

        });
    }

    @Override
    protected void clearAllEditText(View view) {
        // Walks the view tree depth-first. A ViewGroup is never cleared itself, only its children,
        // and views that are neither ViewGroup nor EditText are left alone.
        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int len = viewGroup.getChildCount();
                for (int i = 0; i < len; i++) {
                    View child = viewGroup.getChildAt(i);
                    clearAllEditText(child);
                }
            } else if (view instanceof EditText) {
                ((EditText) view).setText("");
            }
        }
    }

    // 接收上一级传来的默认标签
    public void setDefaultTag(String tag) {
        // Null or empty tag changes nothing. A tag matching no item name leaves the selection as
        // it was. A matching tag, e.g. "租", clears all items and checks only that one. typeData
        // must already exist, so call this after onCreate.
        if (!TextUtils.isEmpty(tag)) {
            int size = typeData.size();
            for (int i = 0; i < size; i++) {
                if (tag.equals(typeData.get(i).getName())) {
                    for (IChecked item : typeData) {
                        item.setChecked(false);
                    }
                    typeData.get(i).setChecked(true);
                }
            }
            mAdapterType.notifyDataSetChanged();
        }
    }

    /**
     * Fills the booking range, which confirm sends as BeginBookDate and EndBookDate.
     */
    public void setBookDate(String starTime, String endTime) {
        uq.id(R.id.look_subscribe_start_time).text(starTime);
        uq.id(R.id.look_subscribe_end_time).text(endTime);
    }

    /**
     * Fills the end-of-viewing range (look_atend_*), which confirm sends as LookStartDate and
     * LookEndDate, not the BeginLookDate/EndLookDate pair.
     */
    public void setLookingDate(String starTime, String endTime) {
        uq.id(R.id.look_atend_start_time).text(starTime);
        uq.id(R.id.look_atend_end_time).text(endTime);
    }

    /**
     * Checks the three ranges in order and stops at the first one that fails, so only one toast
     * appears. A range is checked only when both of its ends are non-empty. A range with one end
     * filled always passes.
     */
    private boolean verifyEditText() {
        //预约开始时间
        String subStartTime = uq.id(R.id.look_subscribe_start_time).text();
        //预约结束时间
        String subEndTime = uq.id(R.id.look_subscribe_end_time).text();
        if (!TextUtils.isEmpty(subStartTime) && !TextUtils.isEmpty(subEndTime)) {
            // A true result from compareTimes for the (start, end) pair is treated as an invalid
            // range.
            if (TimeUtils.compareTimes(subStartTime, subEndTime)) {
                Utils.showToast(getContext(), "预约时间不正确!");
                return false;
            }
        }

        //开始带看时间（起）
        String atStartTime = uq.id(R.id.look_at_start_time).text();
        //开始带看时间（止）
        String asEndTime = uq.id(R.id.look_at_end_time).text();
        if (!TextUtils.isEmpty(atStartTime) && !TextUtils.isEmpty(asEndTime)) {
            if (TimeUtils.compareTimes(atStartTime, asEndTime)) {
                Utils.showToast(getContext(), "开始带看时间不正确!");
                return false;
            }
        }

        //结束带看时间（起）
        String atendStartTime = uq.id(R.id.look_atend_start_time).text();
        //结束带看时间（止）
        String atendEndTime = uq.id(R.id.look_atend_end_time).text();
        if (!TextUtils.isEmpty(atendStartTime) && !TextUtils.isEmpty(atendEndTime)) {
            if (TimeUtils.compareTimes(atendStartTime, atendEndTime)) {
                Utils.showToast(getContext(), "结束带看时间不正确!");
                return false;
            }
        }
        return true;
    }
}
