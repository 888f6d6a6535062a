/*
 * Binds one row per map in a RecyclerView list. It reads "Title" and "Count" from each map. The
 * short title code becomes a longer display label, and the count becomes the text on a circular
 * progress bar. The last row loses its padding so that the list ends flush.
 */
package com.norvizo.module.personal_details.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.norvizo.R;

import java.util.List;
import java.util.Map;

public class PersonalDetailsAdapter extends BaseRecycleAdapter<Map<String, Object>> {

    public PersonalDetailsAdapter(Context context, List<Map<String, Object>> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_personal_details;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Map<String, Object> data, int position) {
        TextView textView = holder.getView(R.id.text);
        // Every map must hold a non-null "Title", or toString throws a NullPointerException.
        String s = data.get("Title").toString();
        // The raw title is set first, so any code not listed in the switch is shown unchanged.
        textView.setText(s);
        switch (s) {
            // Each known code replaces the raw text; for example, "房源售" is shown as "出售房源".
            case "客源新":
                textView.setText("新房客户");
                break;

            case "房源售":
                textView.setText("出售房源");
                break;

            case "客源售":
                textView.setText("二手房客户");
                break;

            case "房源租":
                textView.setText("出租房源");
                break;

            case "房勘售":
                textView.setText("二手房房堪");
                break;

            case "速销售":
                textView.setText("二手房速销");
                break;

            case "独家售":
                textView.setText("二手房独家");
                break;

            case "钥匙售":
                textView.setText("二手房钥匙");
                break;

            case "客源租":
                textView.setText("租房客户");
                break;

            case "房勘租":
                textView.setText("租房房堪");
                break;

            case "速销租":
                textView.setText("租房速销");
                break;

            case "独家租":
                textView.setText("租房独家");
                break;

            case "钥匙租":
                textView.setText("租房钥匙");
                break;
        }

        CircleProgressBar circleProgressBar = holder.getView(R.id.circleProgressBar);
        // "Count" must be a boxed Integer; another type throws ClassCastException and null throws
        // NullPointerException.
        int n = (int) data.get("Count");
        // The pattern is the count followed by "套", so a count of 5 gives "5套".
        circleProgressBar.setProgressTextFormatPattern(n + "套");
        // Only the final position has its padding cleared; other rows get their original padding back.
        LinearLayout linearLayout = holder.getView(R.id.linearLayout);
        int[] padding = (int[]) linearLayout.getTag(R.id.linearLayout);
        if (padding == null) {
            padding = new int[]{linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(),
                    linearLayout.getPaddingRight(), linearLayout.getPaddingBottom()};
            linearLayout.setTag(R.id.linearLayout, padding);
        }
        if (position == this.dataList.size() - 1) {
            linearLayout.setPadding(0, 0, 0, 0);
        } else {
            linearLayout.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
    }
}
