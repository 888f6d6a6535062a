package com.norvizo.host;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvizo.R;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the tests read off a screen, as a person sees it: its title, the texts it shows, a list's rows. */
public final class Screens {

    private Screens() {
    }

    /** The toolbar's title: the home screen's own title view, else the action bar's. */
    public static String title(Activity screen) {
        TextView title = screen.findViewById(R.id.toolbar_title);
        return title != null ? title.getText().toString()
                : String.valueOf(((AppCompatActivity) screen).getSupportActionBar().getTitle());
    }

    /** The text a text view of the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen's content under its toolbar. */
    public static View content(Activity screen) {
        return screen.findViewById(R.id.toolbar_content);
    }

    /** Every text the screen shows. */
    public static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The address the screen's web view last loaded. */
    public static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** Every text shown under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Every text shown under a data-bound view (a list's row), its bindings applied first. */
    public static List<String> boundTexts(View root) {
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return texts(root);
    }

    /** Clicks the view under root that shows text. */
    public static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            click(((ViewGroup) root).getChildAt(i), text);
        }
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of one row, made and bound by the list's adapter as the list would. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row the list itself has laid out on screen at this position (drawn, not empty), or null. */
    public static View drawnRow(RecyclerView list, int position) {
        View row = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
        return row != null && row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 ? row : null;
    }

    /** The view of one row of a list or grid view, made by its adapter. */
    public static View row(AbsListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row of a list (or the chip of a grid) that shows the text. */
    public static void tap(AbsListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(text);
    }

    /** Drags the view's content up by a finger (at the end of a list: to load its next page). */
    public static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {600, 550, 100};
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** The view of the page a pager shows (its adapter hands out fragments). */
    public static View shownPage(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The first row that shows this text (its bindings applied), or null. */
    public static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (boundTexts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        return null;
    }
}
