/*
 * Binds NewHouseList items into data-bound rows that have a tag strip and a VR button. Tag views
 * are built once per item and kept in tagsCache under the item's getOnlyId value, so later binds
 * of the same item reuse them instead of inflating again. clearTagsCache empties that map. The VR
 * button opens the /uagent/simpleWeb route through ARouter with the item's VR URL and name.
 */
package com.norvizo.module.newhouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.norvizo.R;
import com.norvizo.databinding.CellNewHouseListBinding;
import com.norvizo.models.NewHouseList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHouseListAdapter extends BaseRecycleAdapter<NewHouseList> {
    /**
     * Keyed by getOnlyId; each array has one slot per tag, and the slot is left null for an empty
     * tag.
     */
    private Map<String, View[]> tagsCache = new HashMap<>();
    private LayoutInflater inflater;

    public NewHouseListAdapter(Context context, List<NewHouseList> dataList) {
        super(context, dataList);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Makes every item inflate its tags again on its next bind.
     */
    public void clearTagsCache() {
        tagsCache.clear();
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_new_house_list;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, NewHouseList data, int position) {
        CellNewHouseListBinding binding = (CellNewHouseListBinding) holder.getBinding();
        binding.setHouse(data);
        FlexboxLayout flexboxLayout = (FlexboxLayout) holder.getView(R.id.layout_tags);
        View line = holder.getView(R.id.line);
        // Only the last row hides its divider line.
        if (position == dataList.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        createTagView(flexboxLayout, data);
        //跳转到vr界面
        binding.btnVr.setOnClickListener(v ->
                ARouter.getInstance().build("/uagent/simpleWeb")
                .withString("url", data.getVRUrl()).withString("title",data.getName())
                .navigation());
    }

    private void createTagView(FlexboxLayout flexboxLayout, NewHouseList data) {
        flexboxLayout.removeAllViews();
        List<String> tags = data.getTags();
        View[] tagViews = tagsCache.get(data.getOnlyId());
        // The cache entry is rebuilt when it is missing or when the tag count has changed, for
        // example 3 cached views against 4 tags now.
        if (tagViews == null || tagViews.length != tags.size()) {
            tagViews = new View[tags.size()];
            for (int i = 0; i < tags.size(); i++) {
                if (TextUtils.isEmpty(tags.get(i))) {
                    continue;
                }
                // Inflated without a parent, then added to the strip by hand and stored at index
                // i, so the array positions match the tag positions.
                View cellView = inflater.inflate(R.layout.cell_new_house_list_tag, null);
                TextView tag = (TextView) cellView.findViewById(R.id.tag_name);
                tag.setText(tags.get(i));
                flexboxLayout.addView(cellView);
                tagViews[i] = cellView;
            }
            tagsCache.put(data.getOnlyId(), tagViews);
        } else {
            flexboxLayout.removeAllViews();
            for (View view : tagViews) {
                if (view == null) {
                    continue;
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                flexboxLayout.addView(view);
            }
        }
    }
}
