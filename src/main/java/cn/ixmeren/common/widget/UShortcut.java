/*
 * Shows a popup list of shortcut items, each an optional icon and a title, below an anchor view
 * and reports row clicks to a listener. The popup and its adapter are built once in the
 * constructor around one item list, which setItems refills in place. The anchor must be set with
 * setRelativeView before show. show sizes the popup to the current item count and shifts it left
 * when the anchor sits nearer the right edge of the screen.
 */
package cn.ixmeren.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixmeren.common.R;
import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class UShortcut{

    private Activity activity;
    private View relativeView;
    private View contentView;
    private ListView listView;
    private UShortcutAdapter adapter;
    private PopupWindow window;
    /**
     * Set by show and cleared by dismiss; isShowing also checks the window, since the popup can
     * close by an outside tap or back press without going through dismiss.
     */
    private boolean showing;
    /**
     * Shared with the adapter, so it is never replaced, only cleared and refilled.
     */
    private List<UShortcutItem> items = new ArrayList<>();
    private OnUShortcutItemClickListener onUShortcutItemClickListener;

    public UShortcut(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        contentView = activity.getLayoutInflater().inflate(R.layout.widget_shortcut, null);
        // Width is fixed at Utils.getDip2 of 150; height starts at 0 and is set on each show.
        window = new PopupWindow(contentView, Utils.getDip2(activity, 150).intValue(), 0);
        // A background drawable, here fully transparent, together with focusable and
        // outside-touchable settings, lets a tap outside the popup close it.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        listView = (ListView) contentView.findViewById(R.id.shortcut_list_view);
        adapter = new UShortcutAdapter(activity, items);
        listView.setAdapter(adapter);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.window.setOnDismissListener(listener);
    }

    public boolean isShowing() {
        return showing && window.isShowing();
    }

    public void dismiss() {
        showing = false;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    public void show() {
        //计算高度
        final int height =
                (Utils.getDip2(activity, 42).intValue() + Utils.getDip2(activity, 5).intValue()) * items.size()
                        + Utils.getDip2(activity, 5).intValue() * 2;
        // Each row counts 42 plus 5, and two more 5s are added once, each converted by
        // Utils.getDip2 and truncated separately; three items give 3 × 47 + 10 = 151 in the units
        // passed in.
        window.setHeight(height);

        //计算X轴偏移位置
        int offsetX = 0;
        final int[] rLocation = new int[2];
        // The anchor's screen position is read on every call, so a moved anchor is followed.
        relativeView.getLocationOnScreen(rLocation);
        final int relativeViewX = rLocation[0];
        final int relativeViewWidth = relativeView.getWidth();
        final int windowWidth = window.getWidth();
        final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Compares the room left of the anchor with the room right of it. On a 1080-wide screen,
        // an anchor at x 900 and 100 wide has 900 on the left and 80 on the right, so the popup
        // moves left by windowWidth minus 100 and lines its right edge up with the anchor's.
        // Otherwise offsetX stays 0 and the left edges line up.
        if (relativeViewX > screenWidth - relativeViewX - relativeViewWidth) {
            offsetX = windowWidth - relativeViewWidth;
        }

        //显示PopupWindow
        window.showAsDropDown(relativeView, -offsetX, 0);
        showing = true;
    }

    /**
     * Returns the live list the adapter draws from; changes made through it are not announced to
     * the adapter the way setItems does.
     */
    public List<UShortcutItem> getItems() {
        return items;
    }

    /**
     * Copies into the shared list and notifies the adapter; the popup height only changes at the
     * next show.
     */
    public void setItems(List<UShortcutItem> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public View getRelativeView() {
        return relativeView;
    }

    public void setRelativeView(View relativeView) {
        this.relativeView = relativeView;
    }

    public void setOnUShortcutItemClickListener(OnUShortcutItemClickListener onUShortcutItemClickListener) {
        this.onUShortcutItemClickListener = onUShortcutItemClickListener;
    }

    public interface UShortcutItem {

        /**
         * Value of getIconResource that hides the row's icon instead of loading a resource.
         */
        public static final int NONE_ICON = -1;

        public String getTitle();

        public int getIconResource();
    }

    final class UShortcutAdapter extends UBaseAdapter<UShortcutItem> {

        public UShortcutAdapter(Context context, List<UShortcutItem> data) {
            super(context, data);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.widget_shortcut_cell;
        }

        @Override
        protected void bindHolder(int position, View convertView, ViewGroup parent, UShortcutItem item) {
            final ImageView iconView = (ImageView) getHolder(convertView, R.id.shortcut_icon);
            if (item.getIconResource() == UShortcutItem.NONE_ICON) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(item.getIconResource());
            }
            final TextView titleView = (TextView) getHolder(convertView, R.id.shortcut_title);
            titleView.setText(item.getTitle());
            // Reattached on every bind, so a reused row reports its current position and item;
            // clicking a row does not close the popup here.
            convertView.setOnClickListener((v) -> {
                if (onUShortcutItemClickListener != null) {
                    onUShortcutItemClickListener.onUShortcutItemClick(position, item);
                }
            });
        }
    }

    public interface OnUShortcutItemClickListener {

        public void onUShortcutItemClick(int position, UShortcutItem item);
    }

}
