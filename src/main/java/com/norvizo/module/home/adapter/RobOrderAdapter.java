/*
 * Shows an order's details as title and content rows. Rows titled mobile phone or phone hide their
 * content behind asterisks until showPhone is set to true. Other rows show their content, with
 * null or the text "null" shown as empty.
 */
package com.norvizo.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;
import com.norvizo.models.RobOrder;

import java.util.List;

/**
 * Description: 抢单
 */
public class RobOrderAdapter extends UBaseAdapter<RobOrder> {
    /**
     * Defaults to false, so phone numbers stay masked unless setShowPhone(true) is called before
     * the rows are bound.
     */
    private boolean showPhone;

    public RobOrderAdapter(Context context, List<RobOrder> data) {
        super(context, data);
    }

    public boolean isShowPhone() {
        return showPhone;
    }

    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_rob_orders;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, RobOrder item) {
        TextView title = (TextView) getHolder(convertView, R.id.title);
        TextView content = (TextView) getHolder(convertView, R.id.content);
        title.setText(item.getTitle());

        // The match is on the exact title text, so a phone row with any other title is shown
        // unmasked.
        if ("手机".equals(item.getTitle()) || "电话".equals(item.getTitle())) {
            if (isShowPhone()) {
                content.setText(item.getContent());
            } else {
                content.setText("***********");
            }
        } else {
            content.setText(item.getContent());
            // Content that is null or the literal string "null" is shown as an empty line instead.
            if (item.getContent() != null && !"null".equals(item.getContent())) {
                content.setText(item.getContent());
            } else {
                content.setText("");
            }
        }
    }
}
