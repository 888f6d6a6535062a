/*
 * Grid adapter for the image picker. Each cell shows a thumbnail, a selected or unselected icon
 * and, when enabled, a bottom divider on the last row. Thumbnails are drawn by the loader listener
 * held by UConfig.getInstance(); nothing is drawn if no listener is set. A tap asks
 * OnImageSelectListener whether the change is allowed, flips the bean's selected flag in the
 * shared list, refreshes the grid and then reports the new state. Every cell is sized from
 * itemWidth and itemHeight, which stay 0 until they are set.
 */
package com.ixmeren.ualbum.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixmeren.ualbum.library.R;
import com.ixmeren.ualbum.library.i.UImageLoaderListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.util.UConfig;

import java.util.List;

public class UAlbumAdapter extends BaseAdapter {
    private Context context;
    private List<UImageBean> data;
    private LayoutInflater inflater;

    private int itemWidth;
    private int itemHeight;
    private boolean showBottom;

    public UAlbumAdapter(Context context, List<UImageBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    /**
     * Refreshes at once, so visible cells add or drop the bottom divider.
     */
    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // The cell is inflated with no parent, so layout_* attributes on the root of the XML are
        // ignored. Child lookups are cached in the tag for later reuse.
        if (view == null) {
            view = inflater.inflate(R.layout.cell_ualbum, null);
            holder = new ViewHolder();
            holder.content = view.findViewById(R.id.content);
            holder.imageView = (ImageView) view.findViewById(R.id.image_view);
            holder.iconSelected = (ImageView) view.findViewById(R.id.icon_selected);
            holder.lineTop = view.findViewById(R.id.line_top);
            holder.lineBottom = view.findViewById(R.id.line_bottom);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Visibility is reset on every bind, because a recycled view keeps whatever state it had
        // for its previous position.
        holder.lineTop.setVisibility(View.GONE);
        if (isShowBottom()) {
            // The grid is treated as three columns. The remainder r gives the size of the last
            // row, taken as 3 when r is 0, and only positions past size - 1 - that size get the
            // divider. With 7 items r is 1, so only index 6 gets it; with 9 items r is 0, so
            // indexes 6 to 8 get it.
            int remainder = data.size() % 3;
            System.out.println("remainder--->" + remainder);
            if (remainder == 0) {
                if (i > data.size() - 1 - 3) {
                    holder.lineBottom.setVisibility(View.VISIBLE);
                } else {
                    holder.lineBottom.setVisibility(View.GONE);
                }
            } else if (remainder == 1) {
                if (i > data.size() - 1 - 1) {
                    holder.lineBottom.setVisibility(View.VISIBLE);
                } else {
                    holder.lineBottom.setVisibility(View.GONE);
                }
            } else if (remainder == 2) {
                if (i > data.size() - 1 - 2) {
                    holder.lineBottom.setVisibility(View.VISIBLE);
                } else {
                    holder.lineBottom.setVisibility(View.GONE);
                }
            } else {
                holder.lineBottom.setVisibility(View.GONE);
            }
        } else {
            holder.lineBottom.setVisibility(View.GONE);
        }
        final UImageBean uImageBean = data.get(i);
        final ImageView iconSelected = holder.iconSelected;
        int resId;
        // The icon is chosen from the bean on every bind, so it follows the flag even after the
        // view is recycled.
        if (uImageBean.isSelected()) {
            resId = R.drawable.icon_ualbum_selected;
        } else {
            resId = R.drawable.icon_ualbum_unselected;
        }
        iconSelected.setImageResource(resId);
        holder.content.getLayoutParams().width = itemWidth;
        holder.content.getLayoutParams().height = itemHeight;
        UImageLoaderListener uImageLoaderListener = UConfig.getInstance().getUImageLoaderListener();
        if (uImageLoaderListener != null) {
            uImageLoaderListener.onImageLoad(context, uImageBean, holder.imageView, R.drawable.icon_image_hint);
        }
        // The listener captures this bind's position and bean. Because it is rebuilt in every
        // getView, a recycled view always acts on the item it currently shows.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCanSelect gets the state before the toggle, and returning false leaves the
                // item unchanged with no onSelected call.
                if (onImageSelectListener != null && !onImageSelectListener.onCanSelect(i, uImageBean.isSelected())) {
                    return;
                }
                uImageBean.setSelected(!uImageBean.isSelected());
                if (uImageBean.isSelected()) {
                    iconSelected.setImageResource(R.drawable.icon_ualbum_selected);
                } else {
                    iconSelected.setImageResource(R.drawable.icon_ualbum_unselected);
                }
                // The whole grid is refreshed after the icon is set directly. onSelected then
                // receives the state after the toggle.
                notifyDataSetChanged();
                if (onImageSelectListener != null) {
                    onImageSelectListener.onSelected(i, uImageBean.isSelected());
                }
            }
        };
        view.setOnClickListener(onClickListener);
        return view;
    }

    final class ViewHolder {
        View content;
        ImageView imageView;
        ImageView iconSelected;
        View lineTop;
        View lineBottom;
    }

    /**
     * This listener is optional; when it is null, every tap toggles the item.
     */
    private OnImageSelectListener onImageSelectListener;

    public void setOnImageSelectListener(OnImageSelectListener onImageSelectListener) {
        this.onImageSelectListener = onImageSelectListener;
    }

    /**
     * onCanSelect is called before a toggle with the current state and can veto it. onSelected is
     * called after the toggle with the new state.
     */
    public interface OnImageSelectListener {
        boolean onCanSelect(int position, boolean selected);

        void onSelected(int position, boolean selected);
    }
}
