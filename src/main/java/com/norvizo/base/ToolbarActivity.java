package com.norvizo.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;

/**
 * Screen with the app's toolbar: loadUI puts the page layout below it (or under it, with
 * strutToolBarLayout), the title is the toolbar's and the back arrow closes the page.
 */
public class ToolbarActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected AppBarLayout appBarLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_toolbar);
        toolbar = findView(R.id.toolbar);
        appBarLayout = findView(R.id.app_bar_layout);
        setSupportActionBar(toolbar);
        showBack(true);
    }

    public void loadUI(int layoutId) {
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.toolbar_content), true);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T loadUIWithDataBinding(int layoutId) {
        return (T) DataBindingUtil.inflate(getLayoutInflater(), layoutId, (ViewGroup) findViewById(R.id.toolbar_content), true);
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void showBack(boolean show) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    /** Builds the toolbar's menu again, after the page changed what it shows. */
    public void refreshToolbar() {
        supportInvalidateOptionsMenu();
    }

    public void showActionMenuView() {
        setActionMenuViewVisibility(View.VISIBLE);
    }

    public void hideActionMenuView() {
        setActionMenuViewVisibility(View.GONE);
    }

    private void setActionMenuViewVisibility(int visibility) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                toolbar.getChildAt(i).setVisibility(visibility);
            }
        }
    }

    /** Tints the back arrow and the overflow menu icon. */
    public void setToolbarBackMenuColor(int color) {
        for (Drawable icon : new Drawable[]{toolbar.getNavigationIcon(), toolbar.getOverflowIcon()}) {
            if (icon != null) {
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setStatusBarColor(int colorId) {
        getWindow().setStatusBarColor(getColorCompat(colorId));
    }

    /** With strut the page lies under the toolbar (for a see-through toolbar), else below it. */
    public void strutToolBarLayout(boolean strut) {
        View content = findViewById(R.id.toolbar_content);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        params.topMargin = strut ? 0 : getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        content.setLayoutParams(params);
    }

    /** A see-through status bar, with the toolbar moved down by its height. */
    public void compatStatusBar(boolean translucent) {
        View statusBar = findViewById(R.id.status_bar_compat);
        if (translucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBar.getLayoutParams().height = Utils.getStatusHeight(this);
            statusBar.setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBar.setVisibility(View.GONE);
        }
    }

    public void setAppBarLayoutElevation(float elevation) {
        ViewCompat.setElevation(appBarLayout, elevation);
    }

    /** The toolbar's back arrow; a page that must ask before leaving overrides it. */
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
