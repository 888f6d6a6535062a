/*
 * Renders a list of tag maps as styled text chips. Each map holds a name and a status, where "1"
 * means selected. In edit mode, tapping a chip rewrites statuses in the shared list and rebinds
 * every row. One mode toggles tags independently; the other treats the first tag as an exclusive
 * option. getSelectIcon collects the selected names into a JSONArray, and getDataList exposes the
 * same mutable list.
 */
package com.norvizo.module.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TagsAdapter extends UBaseAdapter<Map<String, String>> {
    /**
     * isEdit enables the tap handlers. isFirstDifference stays false unless the four-argument
     * constructor sets it, and when true it makes every tag toggle on its own.
     */
    private boolean isEdit, isFirstDifference = false;

    public TagsAdapter(Context context, List<Map<String, String>> data, boolean isEdit) {
        super(context, data);
        this.data = data;
        this.isEdit = isEdit;
    }

    public TagsAdapter(Context context, List<Map<String, String>> data, boolean isEdit, boolean isFirstDifference) {
        super(context, data);
        this.data = data;
        this.isFirstDifference = isFirstDifference;
        this.isEdit = isEdit;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_tags;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, Map<String, String> item) {
        String status = item.get("status");
        TextView textView = getHolder(convertView, R.id.txv_name);
        textView.setText(item.get("name"));
        // Only the exact string "1" counts as selected, and a missing status renders as
        // unselected. The tap handler below calls equals on the status, though, so every item
        // needs one before it is tapped.
        if ("1".equals(status)) {
            textView.setBackgroundResource(R.drawable.shape_corner_theme);
            textView.setTextColor(ContextCompat.getColor(context, R.color.theme));
        } else {
            textView.setBackgroundResource(R.drawable.shape_corner);
            textView.setTextColor(Color.parseColor("#CCCCCC"));
        }
        if (isEdit) {
            convertView.setOnClickListener(view -> {
                int len = data.size();
                // In independent mode only the clicked index is toggled, and the exclusive-first
                // rules are skipped.
                for (int i = 0; i < len; i++) {
                    Map<String, String> map = data.get(i);
                    if (isFirstDifference) {
                        if (position == i) {
                            if (map.get("status").equals("0")) {
                                map.put("status", "1");
                            } else {
                                map.put("status", "0");
                            }
                        }
                        continue;
                    }
                    // Selecting the first tag clears all others; selecting any other tag clears the first
                    if (position == i) {
                        // Example starting from statuses [0,1,1]: tapping index 0 gives [1,0,0].
                        // Tapping index 2 from [1,0,0] then gives [0,0,1].
                        if (position == 0) {
                            if (map.get("status").equals("0")) {
                                for (int j = 1; j < len; j++) {
                                    data.get(j).put("status", "0");
                                }
                                map.put("status", "1");
                            } else {
                                map.put("status", "0");
                            }
                        } else {
                            data.get(0).put("status", "0");
                            if (map.get("status").equals("0")) {
                                map.put("status", "1");
                            } else {
                                map.put("status", "0");
                            }
                        }
                    }
                }
                // Every row must be rebound because a single tap can change several statuses.
                notifyDataSetChanged();
            });
        }

    }

    /**
     * Names of items with status "1" are added in list order, so statuses [A:1, B:0, C:1] yield
     * ["A","C"]. An empty list yields an empty array.
     */
    public JSONArray getSelectIcon() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            Map<String, String> map = data.get(i);
            if (map.get("status").equals("1")) {
                jsonArray.put(map.get("name"));
            }
        }
        return jsonArray;
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see the current statuses and
     * can change them.
     */
    public List<Map<String, String>> getDataList(){
        return data;
    }
}
