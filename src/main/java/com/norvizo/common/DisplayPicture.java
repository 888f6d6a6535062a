/*
 * Shows a horizontal strip of images inside a given view tree and opens a full-screen preview when
 * one of them is tapped. Construction looks up R.id.recycler_view under the root view and installs
 * a horizontal layout manager and an inner adapter. The adapter reads the outer instance's data
 * list, canPreview flag and optional listener. setData replaces the list contents in place and
 * refreshes the adapter. Each tap first notifies the listener, then, when previews are allowed,
 * turns the whole list into previews with full image addresses and starts the preview screen at
 * the tapped position.
 */
package com.norvizo.common;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;

import java.util.ArrayList;
import java.util.List;

public class DisplayPicture {

    private Activity activity;

    private View rootView;

    private RecyclerView mRecyclerView;

    private boolean canPreview;

    private DisplayPictureAdapter adapter;

    private List<String> data;

    private Object tag;

    private OnPreviewBeforListener onPreviewBeforListener;

    public DisplayPicture(Activity activity) {
        this.activity = activity;
        // With this constructor the strip is searched for in the whole window decor view, so the
        // activity's content layout must already hold R.id.recycler_view, or init fails on the
        // null view.
        this.rootView = activity.getWindow().getDecorView();
        init();
    }

    public DisplayPicture(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        init();
    }

    private void init() {
        // The result is used without a null check, so a root view lacking this id makes the next
        // call throw.
        mRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        canPreview = true;
        // The list is created once and afterwards only mutated, so the adapter keeps reading the
        // same object.
        data = new ArrayList<>();
        adapter = new DisplayPictureAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The unchecked cast returns whatever type the caller assigns to, so a mismatch surfaces as a
     * ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int resId) {
        return (T) rootView.findViewById(resId);
    }

    public void setData(List<String> data) {
        // Copies into the existing list instead of keeping the caller's reference, so later
        // changes to the argument do not reach the adapter; a null argument makes addAll throw.
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * The images as previews, each at its full address (HttpUtils.getImageUrl).
     */
    public static ArrayList<ImagePreview> previews(List<String> images) {
        // A new list is built on each call, and an empty input yields an empty list.
        ArrayList<ImagePreview> previews = new ArrayList<>();
        for (String image : images) {
            ImagePreview imagePreview = new ImagePreview();
            imagePreview.setUrl(HttpUtils.getImageUrl(image));
            previews.add(imagePreview);
        }
        return previews;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean canPreview() {
        return canPreview;
    }

    public void setCanPreview(boolean canPreview) {
        // The flag is read at tap time, not bind time, so changing it also affects cells that are
        // already shown.
        this.canPreview = canPreview;
    }

    public void setOnPreviewBeforListener(OnPreviewBeforListener onPreviewBeforListener) {
        this.onPreviewBeforListener = onPreviewBeforListener;
    }

    /**
     * Declared as a non-static inner class so that it can read data, canPreview, activity and the
     * listener from the enclosing instance.
     */
    private final class DisplayPictureAdapter extends RecyclerView.Adapter<DisplayPictureAdapter.ViewHolder> {

        private LayoutInflater inflater;

        public DisplayPictureAdapter() {
            this.inflater = LayoutInflater.from(activity);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.cell_display_picture, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            String imgUrl = data.get(position);
            holder.imageView.setImageURI(HttpUtils.getImageUrl(imgUrl));
            // Only the first cell hides its separator line; with three images, the cells at
            // positions 1 and 2 show one.
            if (position == 0) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            // The click handler keeps the position it was bound with; notifyDataSetChanged in
            // setData rebinds the cells, which renews the handlers.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before any preview and even when previews are off,
                    // receiving the current flag so it can react either way.
                    if (onPreviewBeforListener != null) {
                        onPreviewBeforListener.onPreviewBefor(position, canPreview);
                    }
                    if (canPreview) {
                        // The whole list is converted again on each tap, and the tapped position
                        // selects the starting image.
                        ImagePreviewActivity.start(activity, previews(data), position, false);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {

            SimpleDraweeView imageView;
            View line;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                line = itemView.findViewById(R.id.line);
            }
        }
    }

    /**
     * Callback made on each tap before the preview decision, with the tapped index and the
     * canPreview value at that moment.
     */
    public interface OnPreviewBeforListener {
        void onPreviewBefor(int position, boolean canPreview);
    }

}
