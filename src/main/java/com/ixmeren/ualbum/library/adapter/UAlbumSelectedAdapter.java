/*
 * RecyclerView adapter for the strip of chosen images. Each item shows a thumbnail and a delete
 * button. A tap on the item or on the button is sent to OnUAlbumSelectedLstener with the bound
 * position and bean. The adapter never changes its list itself, so removing an item and notifying
 * the adapter is left to the listener's owner.
 */
package com.ixmeren.ualbum.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixmeren.ualbum.library.R;
import com.ixmeren.ualbum.library.i.UImageLoaderListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.util.UConfig;

import java.util.List;

public class UAlbumSelectedAdapter extends RecyclerView.Adapter<UAlbumSelectedAdapter.ViewHolder> {
    private Context context;
    private List<UImageBean> data;
    private LayoutInflater inflater;

    public UAlbumSelectedAdapter(Context context, List<UImageBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, so the XML layout params
        // apply and RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.cell_ualbum_selected, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UImageBean uImageBean = data.get(position);
        UImageLoaderListener uImageLoaderListener = UConfig.getInstance().getUImageLoaderListener();
        if (uImageLoaderListener != null) {
            uImageLoaderListener.onImageLoad(context, uImageBean, holder.imageView, R.drawable.icon_image_hint);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onUAlbumSelectedLstener != null) {
                    onUAlbumSelectedLstener.onUAlbumSelectedClick(position, uImageBean);
                }
            }
        });
        holder.delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onUAlbumSelectedLstener != null) {
                    onUAlbumSelectedLstener.onUAlbumSelectedDelete(position, uImageBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View delView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            delView = itemView.findViewById(R.id.btn_del);
        }
    }

    /**
     * This listener is optional; with none set, both taps do nothing.
     */
    private OnUAlbumSelectedLstener onUAlbumSelectedLstener;

    public void setOnUAlbumSelectedLstener(OnUAlbumSelectedLstener onUAlbumSelectedLstener) {
        this.onUAlbumSelectedLstener = onUAlbumSelectedLstener;
    }

    /**
     * Click reports a tap on the item view. Delete reports a tap on the delete button, which has
     * its own listener and so does not also trigger Click.
     */
    public interface OnUAlbumSelectedLstener {
        void onUAlbumSelectedClick(int position, UImageBean uImageBean);

        void onUAlbumSelectedDelete(int position, UImageBean uImageBean);
    }
}
