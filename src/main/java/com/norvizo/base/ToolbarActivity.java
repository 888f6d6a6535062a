package com.norvizo.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvizo.R;

/**
 * Screen with the app's toolbar: loadUI puts the page layout below it, the title sits in the
 * toolbar's middle and the back arrow closes the page.
 */
public class ToolbarActivity extends BaseActivity {

    protected Toolbar toolbar;

    public void loadUI(int layoutId) {
        setContentView(R.layout.act_toolbar);
        toolbar = findView(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        showBack(true);
        getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.toolbar_content), true);
    }

    public void setToolbarTitle(String title) {
        ((TextView) findView(R.id.toolbar_title)).setText(title);
    }

    public void showBack(boolean show) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
