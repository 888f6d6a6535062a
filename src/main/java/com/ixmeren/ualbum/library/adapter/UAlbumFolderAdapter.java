/*
 * List adapter for the folder chooser. Each row shows a folder's cover, its name, its image count
 * and a mark when it is the selected folder. Tapping a row makes it the only selected folder,
 * refreshes the list and passes the row's position and folder to OnFolderSelectedListener. Covers
 * are drawn through the loader listener held by UConfig.getInstance(), and only when one is set.
 */
package com.ixmeren.ualbum.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmeren.ualbum.library.R;
import com.ixmeren.ualbum.library.i.UImageLoaderListener;
import com.ixmeren.ualbum.library.model.UImageFolderBean;
import com.ixmeren.ualbum.library.util.UConfig;

import java.util.ArrayList;

public class UAlbumFolderAdapter extends BaseAdapter {
    private ArrayList<UImageFolderBean> data;
    private Context context;
    private LayoutInflater inflater;

    public UAlbumFolderAdapter(Context context, ArrayList<UImageFolderBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are inflated once and then reused through the ViewHolder tag. Every field below is
        // rewritten on each bind, so a reused row shows nothing from its previous folder.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.cell_ualbum_folder, null);
            holder.imageView = (ImageView) view.findViewById(R.id.image_view);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.countView = (TextView) view.findViewById(R.id.count);
            holder.selectedView = view.findViewById(R.id.icon_selected);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final UImageFolderBean uImageFolderBean = data.get(position);
        if (uImageFolderBean.isSelected()) {
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }
        holder.nameView.setText(uImageFolderBean.getName());
        // The count comes from the size of the folder's image list, so twelve images read "共12张".
        // getImages() must therefore not return null.
        holder.countView.setText(String.format("共%d张", uImageFolderBean.getImages().size()));
        UImageLoaderListener uImageLoaderListener = UConfig.getInstance().getUImageLoaderListener();
        if (uImageLoaderListener != null) {
            uImageLoaderListener.onImageLoad(context, uImageFolderBean.getCover(), holder.imageView, R.drawable.icon_image_hint);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is rewritten rather than only the old and new ones, so at most one
                // folder stays selected whatever state came before. Tapping the row that is
                // already selected still refreshes the list and notifies the listener.
                int count = data.size();
                for (int i = 0; i < count; i++) {
                    UImageFolderBean bean = data.get(i);
                    if (position == i) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
                notifyDataSetChanged();
                if (onFolderSelectedListener != null) {
                    onFolderSelectedListener.onFolderSelected(position, uImageFolderBean);
                }
            }
        };
        view.setClickable(true);
        view.setOnClickListener(onClickListener);
        return view;
    }

    private final class ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView countView;
        View selectedView;
    }

    /**
     * This listener is optional; without it, a tap still moves the selection mark.
     */
    private OnFolderSelectedListener onFolderSelectedListener;

    public void setOnFolderSelectedListener(OnFolderSelectedListener onFolderSelectedListener) {
        this.onFolderSelectedListener = onFolderSelectedListener;
    }

    public interface OnFolderSelectedListener {
        void onFolderSelected(int position, UImageFolderBean uImageFolderBean);
    }
}
