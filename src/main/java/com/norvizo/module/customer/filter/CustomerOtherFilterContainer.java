/*
 * Shows a single-choice list of status options in a RecyclerView and reports the one the user
 * taps. Callers add option labels with setICheckedList. After a 500 ms delay, initData binds the
 * list to StatusAdapter along with a tap handler. That handler moves the check mark, sends a map
 * to onFilterResultListener and closes the panel.
 */
package com.norvizo.module.customer.filter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;
import com.norvizo.common.view.filter.IChecked;
import com.norvizo.models.SimpleChecked;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其它过滤
 */

public class CustomerOtherFilterContainer extends BaseFilterContainerView{

    /**
     * Shared with StatusAdapter. It is created in onCreate, so setICheckedList called before
     * onCreate finds it null.
     */
    List<IChecked> iCheckedList;
    private StatusAdapter adapter;
    private RecyclerView recyclerView;
    //上次选中的位置
    private int lastSelectPosition = 0;

    public CustomerOtherFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerOtherFilterContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_customer_other_container);
        iCheckedList = new ArrayList<>();
        postDelayed(this::initData, 500);
    }


    private void initData() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        adapter = new StatusAdapter(getContext(),iCheckedList);
        recyclerView.setAdapter(adapter);
        adapter.setClick((v, vId, position, item) -> {
            // lastSelectPosition starts at 0, so the first tap clears item 0's flag before
            // checking the tapped item. After each tap exactly one item is checked.
            iCheckedList.get(lastSelectPosition).setChecked(false);
            iCheckedList.get(position).setChecked(true);
            adapter.notifyDataSetChanged();
            lastSelectPosition = position;
            Map<String, Object> resultMap = new HashMap<>();
            // Position 0 means no status filter, whatever its label. Tapping the third item sends
            // Status set to that item's name, while tapping the first sends an empty map.
            if (position == 0) {
                resultMap.remove("Status");
            } else {
                resultMap.put("Status", iCheckedList.get(position).getName());
            }
            onFilterResultListener.onResult(this, resultMap);
            close();
        });
    }

    /**
     * Appends one unchecked option per label, with ids starting at 1. Repeated calls add to the
     * existing list instead of replacing it.
     */
    public void setICheckedList(String[] filterArray) {
        for (int i = 0; i < filterArray.length; i++) {
            iCheckedList.add(new SimpleChecked(i + 1, filterArray[i], false));
        }
    }

    public class StatusAdapter extends BaseRecycleAdapter<IChecked> {

        public StatusAdapter(Context context, List<IChecked> dataList) {
            super(context, dataList);
        }

        @Override
        protected int bindItemLayout() {
            return R.layout.cell_customer_status_filter;
        }

        @Override
        protected void bindData(BaseViewHolder holder, IChecked data, int position) {
            // The checked item is drawn in the theme colour and the others in the normal text
            // colour. This colour is the only visual sign of the selection.
            TextView txvName = holder.getView(R.id.txv_name);
            txvName.setText(data.getName());
            if (data.isChecked()) {
                txvName.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            } else {
                txvName.setTextColor(ContextCompat.getColor(mContext, R.color.text));
            }
        }
    }
}
