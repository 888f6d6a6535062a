/*
 * Binds each owner contact record into a list row with name, remark, a main and a spare phone
 * number, and a call icon beside each number. A safety flag replaces both shown numbers with a
 * shared remark text, while icon visibility and the click callbacks still use the record's real
 * numbers. Taps on a number or its icon go to one of two optional listeners set after
 * construction. Changing the flag or the remark through the setters rebinds the visible rows.
 */
package com.norvizo.module.usedhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;
import com.norvizo.models.HouseOwnerData;

import java.util.List;

/**
 * 适配器--房源联系电话
 */

public class OwnerContactAdapter extends UBaseAdapter<HouseOwnerData.ListBean> {

    /**
     * Both listeners may stay null, since every click handler checks first, so taps before the
     * setters run do nothing.
     */
    private CallClick onCallClick;
    private CallOptionalClick onCallOptionalClick;
    private String safetyRemark;
    private boolean isSafety;

    public OwnerContactAdapter(Context context, List<HouseOwnerData.ListBean> data, boolean isSafety,
                               String safetyRemark) {
        super(context, data);
        this.isSafety = isSafety;
        this.safetyRemark = safetyRemark;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_owner_contact;
    }

    @Override protected void bindHolder(int position, View convertView, ViewGroup parent, HouseOwnerData.ListBean item) {
        TextView tvName = (TextView) getHolder(convertView, R.id.tv_contactName);
        TextView tvPhoneNumber = (TextView) getHolder(convertView, R.id.tv_contactPhone);
        TextView tvSparePhoneNumber = (TextView) getHolder(convertView, R.id.tv_contactPhone2);
        TextView tvRemark = (TextView) getHolder(convertView, R.id.tv_contactRemark);
        ImageView ivNumber1 = (ImageView) getHolder(convertView, R.id.iv_contactPhone1);
        ImageView ivNumber2 = (ImageView) getHolder(convertView, R.id.iv_contactPhone2);
        tvName.setText(item.getName());
        tvRemark.setText(item.getRemark());

        // Only the shown text is masked; the item handed to the callbacks still holds the real
        // numbers.
        if (isSafety) {
            tvPhoneNumber.setText(safetyRemark);
            tvSparePhoneNumber.setText(safetyRemark);
        } else {
            tvPhoneNumber.setText(item.getPhone());
            tvSparePhoneNumber.setText(item.getOptionalPhone());
        }

        // Icons follow the real numbers even in safety mode: an empty phone with a filled optional
        // phone hides the first icon and shows the second.
        if (TextUtils.isEmpty(item.getPhone())) {
            ivNumber1.setVisibility(View.GONE);
        } else {
            ivNumber1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getOptionalPhone())) {
            ivNumber2.setVisibility(View.GONE);
        } else {
            ivNumber2.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind so a recycled row reports its current position and
        // item; each number's icon and text share one callback.
        ivNumber1.setOnClickListener(v -> {
            if (onCallClick != null)
                onCallClick.callClick(v, v.getId(), position, item);
        });

        tvPhoneNumber.setOnClickListener(v -> {
            if (onCallClick != null)
                onCallClick.callClick(v, v.getId(), position, item);
        });

        ivNumber2.setOnClickListener(v -> {
            if (onCallOptionalClick != null)
                onCallOptionalClick.callOptionalClick(v, v.getId(), position, item);
        });

        tvSparePhoneNumber.setOnClickListener(v -> {
            if (onCallOptionalClick != null)
                onCallOptionalClick.callOptionalClick(v, v.getId(), position, item);
        });
    }

    public void setOnCallClick(CallClick onCallClick) {
        this.onCallClick = onCallClick;
    }

    public void setOnCallOptionalClick(CallOptionalClick onCallOptionalClick) {
        this.onCallOptionalClick = onCallOptionalClick;
    }

    /**
     * notifyDataSetChanged makes each visible row rebind with the new value.
     */
    public void setSafety(boolean safety) {
        isSafety = safety;
        notifyDataSetChanged();
    }

    public void setSafetyRemark(String safetyRemark) {
        this.safetyRemark = safetyRemark;
        notifyDataSetChanged();
    }

    /**
     * The adapter calls both interfaces raw, without a type argument, passing the row's
     * HouseOwnerData.ListBean as data.
     */
    public interface CallClick<T> {

        void callClick(View v, int vId, int position, T data);
    }

    public interface CallOptionalClick<T> {

        void callOptionalClick(View v, int vId, int position, T data);
    }
}
