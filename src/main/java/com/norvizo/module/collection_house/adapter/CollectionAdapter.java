/*
 * Binds saved listings into cell_my_collection rows. The base adapter supplies dataList, inflation
 * and the holder, and this class supplies the layout, turns on data binding and fills each row in
 * bindData. Each row gets the item as its binding variable, a cover image loaded from a URL built
 * from the house's front cover, and a bottom spacer that shows only under the final row.
 */
package com.norvizo.module.collection_house.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.databinding.CellMyCollectionBinding;
import com.norvizo.models.MyCollectionData;

import java.util.List;

public class CollectionAdapter extends BaseRecycleAdapter<MyCollectionData> {

    public CollectionAdapter(Context contxt, List<MyCollectionData> dataList) {
        super(contxt, dataList);
    }

    @Override
    protected int bindItemLayout() {return R.layout.cell_my_collection;
    }

    @Override
    protected boolean supportDataBinding() {
        // Returning true makes the holder carry a binding, which bindData casts to
        // CellMyCollectionBinding.
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder contentHolder, MyCollectionData data, int position) {
        CellMyCollectionBinding binding = (CellMyCollectionBinding) contentHolder.getBinding();
        binding.setCollect(data);
        SimpleDraweeView imageView = (SimpleDraweeView) contentHolder.getView(R.id.image_view);
        // data.getHouse() must be non-null here, or binding the row throws.
        Uri imageUri = Uri.parse(HttpUtils.getImageUrl(data.getHouse().getFrontCover()));
        if(imageUri != null){
            imageView.setImageURI(imageUri);
        }

        // The else branch matters because recycled holders keep the visibility set for an earlier
        // position; with 5 items only position 4 shows bottom_view.
        if (position == dataList.size() - 1) {
            contentHolder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
        } else {
            contentHolder.getView(R.id.bottom_view).setVisibility(View.GONE);
        }

    }
}
