/*
 * Binds saved new-house listings into rows that show each house's tags as chips in a
 * FlexboxLayout. Inflated tag views are cached per house in tagsCache, so rebinding a row reuses
 * them instead of inflating again. clearTagsCache empties that cache for callers that change the
 * data. The divider and bottom-spacer visibility depend on whether the row is the final one.
 */
package com.norvizo.module.collection_house.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.google.android.flexbox.FlexboxLayout;
import com.norvizo.R;
import com.norvizo.databinding.CellCollectionNewHouseBinding;
import com.norvizo.models.MyCollectionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionNewHouseAdapter extends BaseRecycleAdapter<MyCollectionData> {

    /**
     * Keyed by the house's getOnlyId(); each array slot matches a tag index and stays null for an
     * empty tag.
     */
    private Map<String, View[]> tagsCache = new HashMap<>();

    private LayoutInflater inflater;

    public CollectionNewHouseAdapter(Context context, List<MyCollectionData> dataList) {
        super(context, dataList);
        this.inflater = LayoutInflater.from(context);
    }

    public void clearTagsCache() {
        tagsCache.clear();
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_collection_new_house;
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }

    @Override
    protected void bindData(final BaseViewHolder contentHolder, MyCollectionData data, int position) {
        CellCollectionNewHouseBinding binding = (CellCollectionNewHouseBinding) contentHolder.getBinding();
        binding.setCollect(data);
        FlexboxLayout flexboxLayout = (FlexboxLayout) contentHolder.getView(R.id.layout_tags);

        View line = contentHolder.getView(R.id.line);
        // The last row hides the divider line and shows bottom_view, and every other row does the
        // reverse; both branches are needed to reset recycled holders.
        if (position == dataList.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        if (position == dataList.size() - 1) {
            contentHolder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
        } else {
            contentHolder.getView(R.id.bottom_view).setVisibility(View.GONE);
        }
        createTagView(flexboxLayout, data);
    }

    private void createTagView(FlexboxLayout flexboxLayout, MyCollectionData data) {
        flexboxLayout.removeAllViews();
        List<String> tags = data.getHouse().getTags();

        // The cached views are reused only while the stored array's length still equals the tag
        // count; a changed count rebuilds the views and overwrites the entry.
        View[] tagsArray = tagsCache.get(data.getHouse().getOnlyId());
        if (tagsArray != null && tagsArray.length == tags.size()) {
            flexboxLayout.removeAllViews();
            for (View tag : tagsArray) {
                if (tag != null) {
                    // A cached view may still sit in another recycled row's layout, and a view
                    // that already has a parent cannot be added again, so it is detached first.
                    if (tag.getParent() instanceof ViewGroup)
                        ((ViewGroup) tag.getParent()).removeView(tag);
                    flexboxLayout.addView(tag);
                }
            }
        } else {
            tagsArray = new View[tags.size()];
            for (int i = 0; i < tags.size(); i++) {
                // Empty tags are skipped and leave a null slot: tags ["A", "", "B"] give [viewA,
                // null, viewB] and two chips.
                if (TextUtils.isEmpty(tags.get(i))) continue;
                View tagView = inflater.inflate(R.layout.cell_new_house_list_tag, null);
                TextView tag = (TextView) tagView.findViewById(R.id.tag_name);
                tag.setText(tags.get(i));
                flexboxLayout.addView(tagView);
                tagsArray[i] = tagView;
            }
            tagsCache.put(data.getHouse().getOnlyId(), tagsArray);
        }

    }
}
