package com.norvizo.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.MessageBox;

import com.norvizo.cache.UCache;
import com.norvizo.models.User;

/**
 * Base of the app's fragments: inflates getLayoutId(), then calls start. A fragment made by
 * getFragment carries its tag (the kind of list it shows) in its arguments; list fragments page
 * with pageNum from 1 and pageSize rows.
 */
public abstract class BaseFragment extends Fragment {

    private static final String KEY_TAG = "tag";

    protected View rootView;
    protected UQuery uq;
    protected MessageBox messageBox;
    protected UCache cache;
    protected User user;
    protected String tag;
    protected int pageNum = 1;
    protected int pageSize = 10;

    protected abstract int getLayoutId();

    protected abstract void start(Bundle savedInstanceState);

    public static <T extends Fragment> T getFragment(Class<T> clazz, String tag) {
        try {
            T fragment = clazz.newInstance();
            Bundle args = new Bundle();
            args.putString(KEY_TAG, tag);
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tag = getArguments().getString(KEY_TAG);
        }
        cache = UCache.get();
        user = cache.getUser();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        uq = new UQuery(rootView);
        messageBox = new MessageBox(getContext());
        if (!(container instanceof ViewPager)) {
            return rootView;
        }
        // A pager lays out only the view its page was made with: the page is a frame around the
        // layout, so a ULoadView on the layout's root swaps it inside the page, not in the pager.
        FrameLayout page = new FrameLayout(getContext());
        page.addView(rootView);
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        start(savedInstanceState);
    }

    /**
     * Called by the pager that hosts the fragment when its page is shown.
     */
    public void onPageSelected(int position) {
    }

    /** Called by the screen that hosts the fragment with the search it asks for. */
    public void onSearch(Object params) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    /** The binding of a data-binding layout given by getLayoutId. */
    public ViewDataBinding getSelfDataBinding() {
        return DataBindingUtil.bind(rootView);
    }

    public int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public void NSLog(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    /** A waiting dialog with the message, not shown yet. */
    public Dialog simpleLoading(String message) {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage(message);
        return dialog;
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public void showToast(Object msg) {
        Utils.showToast(getContext(), String.valueOf(msg));
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public int getStatusHeight() {
        return Utils.getStatusHeight(getContext());
    }
}
