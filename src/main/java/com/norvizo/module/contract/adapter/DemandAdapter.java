/*
 * List adapter for demand tags stored as maps. Each row shows the "name" value, and a row whose
 * "select" flag is true gets a themed background and red text.
 */
package com.norvizo.module.contract.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;

import java.util.List;
import java.util.Map;

public class DemandAdapter extends
        UBaseAdapter<Map<String, Object>> {

    public DemandAdapter(Context context, List<Map<String, Object>> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_demand;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, Map<String, Object> item) {
        TextView textView = getHolder(convertView, R.id.txv_name);
        // Keep the layout's own background and text colors so reused rows can be restored.
        Object[] defaults = (Object[]) textView.getTag(R.id.txv_name);
        if (defaults == null) {
            defaults = new Object[]{textView.getBackground(), textView.getTextColors()};
            textView.setTag(R.id.txv_name, defaults);
        }
        // Appending an empty string turns a missing name into the text "null" instead of throwing.
        textView.setText(item.get("name") + "");
        // Each map must hold a Boolean under "select"; a missing key makes the unboxing throw
        // NullPointerException.
        if ((boolean) item.get("select")) {
            textView.setBackgroundResource(R.drawable.shape_corner_theme);
            textView.setTextColor(Color.parseColor("#FC5C64"));
        } else {
            textView.setBackgroundDrawable((Drawable) defaults[0]);
            textView.setTextColor((ColorStateList) defaults[1]);
        }
    }
}
