/*
 * Shows a filter panel of up to three cascading lists of ISimpleFilter items, where choosing an
 * item that has children opens the next list and choosing a leaf reports it. onCreate inflates the
 * layout, finds the three ListViews and fixes their heights, and it must run before setData, which
 * fills the first list and reopens the second list for an already selected parent. Each
 * SimpleFilterAdapter knows its Level, and its click handler updates selection, then either fills
 * the next list or calls setResult. setResult wraps the chosen item in a map for the listener and
 * closes the panel.
 */
package cn.ixmeren.common.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixmeren.common.R;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.extension.UBaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleFilterContainer extends BaseFilterContainerView {

    private UQuery uq;
    private ListView listView1;
    private ListView listView2;
    private ListView listView3;
    private List<ISimpleFilter> data;

    private SimpleFilterAdapter adapter;

    private int maxListViewHeight;

    /**
     * The numeric value is what the click handler compares; any level other than 1 or 2 is treated
     * as the last one, so its items always finish the choice.
     */
    enum Level {
        Level_1(1), Level_2(2), Level_3(3),;
        public int value;

        Level(int value) {
            this.value = value;
        }
    }

    public SimpleFilterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.filter_simple_container);
        uq = new UQuery(this);
        listView1 = uq.id(R.id.simple_filter_listview1).getListView();
        listView2 = uq.id(R.id.simple_filter_listview2).getListView();
        listView3 = uq.id(R.id.simple_filter_listview3).getListView();


        // The heights are set here once, so later data changes never resize the lists.
        setListHeight();
    }


    /**
     * Each list gets two fifths of the screen height, divided before multiplying: a 1920-pixel
     * screen gives 1920 / 5 = 384, times 2 = 768, while 1922 also gives 768 because the integer
     * division drops the remainder.
     */
    private void setListHeight() {

        ViewGroup.LayoutParams imageViewParams1 = listView1.getLayoutParams();
        // A view may not have layout params before it is attached, so new MATCH_PARENT params are
        // built in that case instead of editing them.
        if (imageViewParams1 == null) {
            imageViewParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 5 * 2);
        } else {
            imageViewParams1.height = getResources().getDisplayMetrics().heightPixels / 5 * 2;
        }
        listView1.setLayoutParams(imageViewParams1);

        ViewGroup.LayoutParams imageViewParams2 = listView2.getLayoutParams();
        if (imageViewParams2 == null) {
            imageViewParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 5 * 2);
        } else {
            imageViewParams2.height = getResources().getDisplayMetrics().heightPixels / 5 * 2;
        }
        listView2.setLayoutParams(imageViewParams2);

        ViewGroup.LayoutParams imageViewParams3 = listView3.getLayoutParams();
        if (imageViewParams3 == null) {
            imageViewParams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 5 * 2);
        } else {
            imageViewParams3.height = getResources().getDisplayMetrics().heightPixels / 5 * 2;
        }
        listView3.setLayoutParams(imageViewParams3);
    }

    public void setData(List<ISimpleFilter> data) {
        this.data = data;
        // When nothing is preselected and the list has items, the first item becomes selected, so
        // the top list always shows one highlighted entry.
        boolean hasSelect = false;
        for (ISimpleFilter datum : data) {
            if (datum.isSelected()) {
                hasSelect = true;
                break;
            }
        }
        if (this.data != null && this.data.size() > 0 && !hasSelect) {
            this.data.get(0).setSelected(true);
        }


        adapter = new SimpleFilterAdapter(getContext(), this.data);
        listView1.setAdapter(adapter);
        // The deeper lists are hidden first, and only the first selected item that has children
        // reopens the second list, with its children at Level_2; the third list stays hidden even
        // if a child was selected.
        listView2.setVisibility(View.GONE);
        listView3.setVisibility(View.GONE);
        for (ISimpleFilter iSimpleFilter : data) {
            if (iSimpleFilter.isSelected() && hasChilds(iSimpleFilter)) {
                listView2.setVisibility(View.VISIBLE);
                listView2.setAdapter(new SimpleFilterAdapter(getContext(), iSimpleFilter.getChilds(), Level.Level_2));
                listView3.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * 不允许调用
     */
    @Deprecated
    public void setData1(List<ISimpleFilter> data1) {
    }

    /**
     * 不允许调用
     */
    @Deprecated
    public void setData2(List<ISimpleFilter> data2) {
    }

    /**
     * Returns null, since only a single data list is kept.
     */
    @Deprecated
    public List<ISimpleFilter> getData1() {
        return null;
    }

    @Deprecated
    public List<ISimpleFilter> getData2() {
        return null;
    }

    @Deprecated
    public UBaseAdapter<ISimpleFilter> getAdapter1() {
        return null;
    }

    @Deprecated
    public UBaseAdapter<ISimpleFilter> getAdapter2() {
        return null;
    }

    private final class SimpleFilterAdapter extends UBaseAdapter<ISimpleFilter> {

        /**
         * Defaults to Level_1, which is the level the two-argument constructor leaves in place for
         * the top list.
         */
        private Level currentLevel = Level.Level_1;
        private int defaultColor;
        private int selectedColor;

        public SimpleFilterAdapter(Context context, List<ISimpleFilter> data) {
            super(context, data);
            // Unselected rows use a fixed gray, and selected rows use the theme color from
            // resources.
            defaultColor = Color.parseColor("#666666");
            selectedColor = ContextCompat.getColor(context, R.color.theme);
        }

        public SimpleFilterAdapter(Context context, List<ISimpleFilter> data, Level level) {
            super(context, data);
            this.currentLevel = level;
            defaultColor = Color.parseColor("#666666");
            selectedColor = ContextCompat.getColor(context, R.color.theme);
        }

        public void setCurrentLevel(Level currentLevel) {
            this.currentLevel = currentLevel;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.cell_simple_container;
        }

        @Override
        protected void bindHolder(final int position, View convertView, ViewGroup parent, final ISimpleFilter item) {
            TextView titleView = getHolder(convertView, R.id.simple_filter_title);
            titleView.setText(item.getTitle());

            if (item.isSelected()) {
                titleView.setTextColor(selectedColor);
            } else {
                titleView.setTextColor(defaultColor);
            }
            // The listener is set again on every bind because row views are reused, so each click
            // acts on the position and item of the current row.
            convertView.setOnClickListener(v -> {
                // Selection is updated before branching, so the tapped row is highlighted whether
                // it opens a deeper list or ends the choice.
                changeColor(position);

                if (currentLevel.value == Level.Level_1.value) {

                    if (hasChilds(item)) {
                        // A new Level_2 adapter replaces the second list, and the third list is
                        // hidden because its items came from the previous second-level choice.
                        listView2.setVisibility(View.VISIBLE);
                        listView2.setAdapter(new SimpleFilterAdapter(context, item.getChilds(), Level.Level_2));
                        listView3.setVisibility(View.GONE);

                    } else {
                        // A top-level leaf hides both deeper lists before reporting the result.
                        listView2.setVisibility(View.GONE);
                        listView3.setVisibility(View.GONE);
                        setResult(item);
                    }
                } else if (currentLevel.value == Level.Level_2.value) {
                    if (hasChilds(item)) {
                        // Only the third list changes here; the second stays as it is, so the user
                        // can still pick a sibling.
                        listView3.setVisibility(View.VISIBLE);
                        listView3.setAdapter(new SimpleFilterAdapter(context, item.getChilds(), Level.Level_3));
                    } else {
                        listView3.setVisibility(View.GONE);
                        setResult(item);
                    }

                } else {
                    // Level_3 items never open a deeper list, even if they have children.
                    setResult(item);
                }
            });


        }

        /**
         * 选中当前项，并清除其他项子级的选中状态
         */
        private void changeColor(int position) {
            // Only the row at position stays selected; every other row is cleared along with its
            // direct children, but grandchildren keep their flags. For example, tapping row 1
            // clears row 0 and the children of row 0.
            for (int i = 0; i < data.size(); i++) {
                ISimpleFilter item = data.get(i);
                item.setSelected(position == i);
                if (position != i && hasChilds(item)) {
                    List<ISimpleFilter> childs = item.getChilds();
                    for (ISimpleFilter child : childs) {
                        child.setSelected(false);
                    }
                }
            }
            // Rebinding recolors every visible row to match the new flags.
            notifyDataSetChanged();
        }
    }

    private boolean hasChilds(ISimpleFilter item) {
        // A null list and an empty list both count as having no children.
        return item.getChilds() != null && item.getChilds().size() > 0;
    }

    @Override
    protected void showBottomView() {

    }

    /**
     * The result may be any ISimpleFilter; it is passed to the listener as given.
     */
    public void setResult(ISimpleFilter result) {
        ISimpleFilter filter = result;
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("result", filter);
        if (onFilterResultListener != null) {
            onFilterResultListener.onResult(this, resultMap);
        }
        close();
    }

    @Deprecated
    private void setListViewHeight(ListView listView1, ListView listView2) {
        // Posting delays the work until the queued layout has run, so the params are read after
        // the views are measured.
        listView2.post(() -> {
            ViewGroup.LayoutParams params1 = listView1.getLayoutParams();
            ViewGroup.LayoutParams params2 = listView2.getLayoutParams();
            if (params1 != null && params2 != null) {
                Toast.makeText(getContext(), "params1.height=" + params1.height + "   params2.height:" + params2.height, Toast.LENGTH_SHORT).show();
                // Both lists are first given the taller of the two heights, then each is capped at
                // maxListViewHeight.
                if (params2.height > params1.height) {
                    params1.height = params2.height;
                } else if (params2.height < params1.height) {
                    params2.height = params1.height;
                }

                if (params1.height > maxListViewHeight) {
                    params1.height = maxListViewHeight;
                }
                if (params2.height > maxListViewHeight) {
                    params2.height = maxListViewHeight;
                }
                listView1.setLayoutParams(params1);
                listView2.setLayoutParams(params2);
            } else {
                Toast.makeText(getContext(), "null", Toast.LENGTH_SHORT).show();

            }
        });
    }
}
