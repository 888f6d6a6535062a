/*
 * Shows each HouseCircumMapBean as a menu cell with an icon and a label, colouring both with the
 * theme colour when the bean is selected and with the normal menu colour otherwise. The base
 * adapter takes the cell layout from bindItemLayout and calls bindData once per row; tintDrawable
 * does the colouring.
 */
package com.norvizo.module.map.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;
import com.norvizo.module.map.HouseCircumMapBean;

import java.util.List;

public class MapMenuAdapter extends BaseRecycleAdapter<HouseCircumMapBean> {

    public MapMenuAdapter(Context context, List<HouseCircumMapBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_house_map_menu;
    }

    @Override
    protected void bindData(BaseViewHolder holder, HouseCircumMapBean data, int position) {
        ImageView iconView = (ImageView) holder.getView(R.id.imageView_icon);
        TextView subTv = (TextView) holder.getView(R.id.textView_sub);
        iconView.setImageResource(data.getIcon());
        subTv.setText(data.getName());
        // The selected state is read from the bean on every bind, so a row's highlight changes
        // only after its bean is updated and the row is bound again.
        if (data.isSelector()) {
            // The icon resource is loaded again as a drawable so that it can be tinted; this
            // tinted drawable replaces the plain image set just above.
            Drawable originBitmapDrawable = ContextCompat.getDrawable(mContext, data.getIcon());
            int color = ContextCompat.getColor(mContext, R.color.theme);
            iconView.setImageDrawable(tintDrawable(originBitmapDrawable, ColorStateList.valueOf(color)));
            subTv.setTextColor(color);
        } else {
            Drawable originBitmapDrawable = ContextCompat.getDrawable(mContext, data.getIcon());
            int color = ContextCompat.getColor(mContext, R.color.color_map_menu_normal);
            iconView.setImageDrawable(tintDrawable(originBitmapDrawable, ColorStateList.valueOf(color)));
            subTv.setTextColor(color);
        }
    }

    /**
     * DrawableCompat.wrap allows setTintList to work on older platform versions, and the tint is
     * applied to the wrapper. Callers must use the returned drawable, not the argument. A
     * ColorStateList from valueOf gives the same colour in every state.
     */
    private Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

}
