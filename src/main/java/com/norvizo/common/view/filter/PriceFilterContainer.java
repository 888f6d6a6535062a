/*
 * Shows a price filter panel that offers a list of preset price ranges plus two fields for a
 * custom minimum and maximum. Either a tap on a preset or a valid custom entry calls callback,
 * which reports MinPrice and MaxPrice to the inherited listener and closes the panel. onCreate
 * sets up the UQuery helper, the list view and the focus handling of the fields. setData must be
 * called after it, because setData uses uq and listView to bind the data and the handlers. The
 * data list is shared by the adapter and both handlers, which keep at most one preset marked as
 * selected.
 */
package com.norvizo.common.view.filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.widget.filter.BaseFilterContainerView;

import com.norvizo.R;
import com.norvizo.models.PriceFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceFilterContainer extends BaseFilterContainerView {

    private List<PriceFilter> data;
    private PriceFilterAdapter adapter;

    private ListView listView;

    private UQuery uq;
    private Context mContext;

    public PriceFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_price_container);
        uq = new UQuery(this);

        listView = uq.id(R.id.filter_price_list_view).getListView();

        // Focus the clicked price field and show the soft keyboard
        uq.id(R.id.min_price).clicked(v -> {
            // Clearing focus and then requesting it again, with focusable-in-touch-mode enabled,
            // lets the tap put focus on the field. The window is then forced to keep the soft
            // keyboard visible.
            v.clearFocus();
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            ((Activity)getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        });

        uq.id(R.id.max_price).clicked(v -> {
            v.clearFocus();
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            ((Activity)getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        });
    }

    /**
     * The OK handler refers to adapter, which is assigned further down in this method; the handler
     * runs only on a later click, so adapter is set by then.
     */
    public void setData(List<PriceFilter> data) {
        this.data = data;

        uq.id(R.id.btn_price_ok).clicked(view -> {
            String minPrice = uq.id(R.id.min_price).text();
            String maxPrice = uq.id(R.id.max_price).text();
            // Checks run in order: minimum present, maximum present, maximum positive, then
            // minimum not above maximum. For example, min "80" and max "50" fails the last check
            // and only shows a toast.
            if (TextUtils.isEmpty(minPrice)) {
                Toast.makeText(mContext, "请输入最低价格", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(maxPrice)) {
                Toast.makeText(mContext, "请输入最高价格", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(maxPrice) <= 0 ){
                Toast.makeText(mContext, "最高价格必须大于0！", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(minPrice) > Integer.parseInt(maxPrice)) {
                Toast.makeText(mContext, "最低价格不能大于最高价格！", Toast.LENGTH_SHORT).show();
            } else {
                // A custom range replaces any preset, so every preset is deselected before the
                // result is sent. The type argument comes from the first item, so data must not be
                // empty here.
                for (int i = 0; i < data.size(); i++) {
                    PriceFilter priceFilter = data.get(i);
                    priceFilter.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                callback(minPrice, maxPrice, data.get(0).getType());
            }
        });

        adapter = new PriceFilterAdapter(getContext(), data);
        listView.setAdapter(adapter);
        adapter.setOnListItemClickListener((position, item) -> {
            // Marks only the tapped preset as selected, then redraws the list so its color
            // changes.
            for (int i = 0; i < data.size(); i++) {
                PriceFilter priceFilter = data.get(i);
                priceFilter.setSelected(i == position);
            }
            adapter.notifyDataSetChanged();

            callback(data.get(position).getMinPrice(), data.get(position).getMaxPrice(), data.get(position).getType());

            // Clears the custom fields so they do not show stale values next to the chosen preset.
            uq.id(R.id.min_price).text("");
            uq.id(R.id.max_price).text("");
        });
    }

    /**
     * The type argument is accepted but not put into the result map, which carries only MinPrice
     * and MaxPrice, passed through as strings.
     */
    private void callback(String minPrice, String maxPrice, int type) {
        if (onFilterResultListener != null) {
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("MinPrice", minPrice);
            resultMap.put("MaxPrice", maxPrice);

            if (!resultMap.isEmpty()) {
                onFilterResultListener.onResult(this, resultMap);
            } else {
                onFilterResultListener.onResult(this, null);
            }
        }
        // Closes the panel whether or not a listener is set.
        close ();
    }

    /**
     * Renders each preset as one text row whose label and color depend on the item's prices, flags
     * and selection.
     */
    private final class PriceFilterAdapter extends UBaseAdapter<PriceFilter> {

        /**
         * Unselected rows use a fixed grey; selected rows use the theme color, which is resolved
         * from the context in the constructor.
         */
        private int defaultColor = Color.parseColor("#666666");
        private int selectedColor;

        public PriceFilterAdapter(Context context, List<PriceFilter> data) {
            super(context, data);
            selectedColor = ContextCompat.getColor(context, R.color.theme);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.cell_simple_container;
        }

        @Override
        protected void bindHolder(int position, View convertView, ViewGroup parent, PriceFilter item) {
            TextView titleView = getHolder(convertView, R.id.simple_filter_title);
            // A preset with neither bound shows the "no limit" label. Otherwise the unit defaults
            // to "万" when it is empty, and isLower is checked before isHigher. For example, max
            // "50" with isLower and no unit renders "50万以下", while min "20", max "50" with neither
            // flag renders "20 - 50万".
            if (TextUtils.isEmpty(item.getMinPrice()) && TextUtils.isEmpty(item.getMaxPrice())) {
                titleView.setText("不限");
            } else {
                String unit = item.getUnit();
                if (TextUtils.isEmpty(unit)) {
                    unit = "万";
                }

                if (item.isLower()) {
                    titleView.setText(String.format("%s%s以下", item.getMaxPrice(), unit));
                } else if (item.isHigher()){
                    titleView.setText(String.format("%s%s以上", item.getMinPrice(), unit));
                } else {
                    titleView.setText(String.format("%s - %s%s", item.getMinPrice(), item.getMaxPrice(), unit));
                }
            }

            if (item.isSelected()) {
                titleView.setTextColor(selectedColor);
            } else {
                titleView.setTextColor(defaultColor);
            }
        }
    }

}
