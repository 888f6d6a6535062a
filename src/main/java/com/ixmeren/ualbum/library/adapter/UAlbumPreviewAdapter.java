/*
 * Pager adapter that builds one zoomable photo page per image, on demand, and removes each page
 * when the pager discards it. Each page is loaded through the loader listener held by
 * UConfig.getInstance() and registered with the JazzyViewPager under its position.
 */
package com.ixmeren.ualbum.library.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixmeren.ualbum.library.R;
import com.ixmeren.ualbum.library.i.UImageLoaderListener;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.ixmeren.ualbum.library.util.UConfig;
import com.ixmeren.ualbum.library.view.JazzyViewPager;
import com.ixmeren.ualbum.library.view.UAlbumPhotoView;

import java.util.List;

public class UAlbumPreviewAdapter extends PagerAdapter {
    private Context context;
    private List<UImageBean> data;
    private LayoutInflater inflater;

    private JazzyViewPager mViewPager;

    public UAlbumPreviewAdapter(Context context, List<UImageBean> data, JazzyViewPager viewPager) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, as returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.cell_ualbum_preview, null);
        View pb = view.findViewById(R.id.progress_bar);
        UAlbumPhotoView pv = (UAlbumPhotoView) view.findViewById(R.id.image);
        pv.enable();
        UImageBean uImageBean = data.get(position);
        // The progress bar in the page layout is hidden before loading starts.
        pb.setVisibility(View.GONE);
        UImageLoaderListener uImageLoaderListener = UConfig.getInstance().getUImageLoaderListener();
        if (uImageLoaderListener != null) {
            uImageLoaderListener.onImageLoad(context, uImageBean, pv, R.drawable.icon_image_hint);
        }
        container.addView(view);
        // The view is registered on the pager under its position and returned as the page object.
        // isViewFromObject matches it by identity.
        mViewPager.setObjectForPosition(view, position);
        return view;
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged throw away and rebuild every page rather than keep
     * the existing ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
