/*
 * Robolectric tests that drive the shared dialogs, toast, popup menu, load overlay and letter
 * index as a screen would, then check what is shown and what callbacks receive. Each test gets a
 * fresh, resumed Activity. Helpers build list rows straight from an adapter and replay a
 * down-move-up touch gesture, so taps and drags reach the widgets' own listeners without any
 * layout pass.
 */
package cn.ixmeren.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.ixmeren.common.R;
import cn.ixmeren.common.view.PickerView;
import cn.ixmeren.common.widget.liv.LetterIndexView;
import cn.ixmeren.common.widget.loadview.ULoadView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dialogs, toasts and common widgets (L9–L11, L13, L21, L23) as screens use them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The list inside UListDialog's layout, looked up by its id.
     */
    private static ListView listIn(Dialog dialog) {
        return (ListView) dialog.findViewById(R.id.ld_list_view);
    }

    private static View row(ListView list, int position) {
        // Asks the adapter for a new row view, so a click on it runs whatever listener the adapter
        // attaches to the row.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * A finger held at x = 10 that goes from fromY to toY in a single move, the events 10 ms
     * apart.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void messageBoxShowsTheButtonsItWasGivenAndRunsTheTappedOne() {
        List<String> taps = new ArrayList<>();
        // goOn gets two listeners, and the test records which one runs: tapping the go-on button
        // must run only the second and close the dialog.
        Dialog goOn = new MessageBox(activity).goOn("房源已存在，是否继续？", (d, w) -> taps.add("ok"), (d, w) -> taps.add("go on"));
        assertTrue(goOn.isShowing());
        assertEquals("房源已存在，是否继续？", ((TextView) goOn.findViewById(R.id.message_box_content)).getText().toString());
        assertEquals("继续", ((TextView) goOn.findViewById(R.id.message_box_tv_go_on)).getText().toString());
        assertEquals(View.VISIBLE, goOn.findViewById(R.id.message_box_btn_cancel).getVisibility());
        goOn.findViewById(R.id.message_box_btn_go_on).performClick();
        assertEquals(Arrays.asList("go on"), taps);
        assertFalse(goOn.isShowing());

        // An error box keeps only the confirm button, and confirm dismisses it.
        Dialog error = new MessageBox(activity).error("提交失败");
        assertEquals(View.GONE, error.findViewById(R.id.message_box_btn_cancel).getVisibility());
        assertEquals(View.GONE, error.findViewById(R.id.message_box_btn_go_on).getVisibility());
        error.findViewById(R.id.message_box_btn_confirm).performClick();
        assertFalse(error.isShowing());

        // Once the activity is finishing, the box is not shown, though a Dialog is still returned.
        activity.finish();
        assertFalse("no dialog over a closing screen", new MessageBox(activity).success("已保存").isShowing());
    }

    @Test
    public void actionSheetPassesTheTappedItemAndCloses() {
        ActionSheet sheet = new ActionSheet(activity);
        sheet.setTitle("操作");
        // Item 0 carries a phone number as its tag; item 1 has none.
        sheet.setItems(Arrays.asList(new ActionSheet.ASItem(1, "拨打电话", false, "13800000000"),
                new ActionSheet.ASItem(2, "删除", true, null)));
        List<String> chosen = new ArrayList<>();
        sheet.delegate = (index, item) -> chosen.add(index + " " + item.getTitle() + " " + item.getTag());
        sheet.show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The sheet's root view is the first child of the dialog's content frame. Its children are
        // the title first, then one row per item, with cancel last.
        ViewGroup rows = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) rows.getChildAt(0);
        assertEquals("操作", ((TextView) root.getChildAt(0)).getText().toString());
        root.getChildAt(1).performClick();
        // The delegate gets the item's index and the item itself, tag included, and the sheet
        // closes.
        assertEquals(Arrays.asList("0 拨打电话 13800000000"), chosen);
        assertFalse(sheet.isShowing());

        // Showing again builds a new dialog, so the root is looked up afresh.
        sheet.show();
        root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick(); // 取消
        assertFalse(sheet.isShowing());
        // Cancel only closes the sheet; the delegate is not called again.
        assertEquals(1, chosen.size());
    }

    @Test
    public void listDialogMultiSelectReportsTheChosenTitlesJoined() {
        List<String> got = new ArrayList<>();
        UListDialog dialog = new UListDialog.Builder(activity).setTitle("房源标签").setMultiSelect(true)
                .setData(Arrays.asList("满五", "唯一", "学区"))
                .setFiltration(Arrays.asList("满五", "唯一"))
                .setCallback((multi, format, data, joined) -> got.add(joined))
                .create();
        dialog.show();
        row(listIn(dialog), 1).performClick();
        row(listIn(dialog), 2).performClick();
        dialog.findViewById(R.id.ld_btn).performClick();

        assertEquals(Arrays.asList("满五,学区"), got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listDialogSingleSelectReportsTheTappedTitleAtOnce() {
        List<String> got = new ArrayList<>();
        // Without setMultiSelect, a tap reports at once: data holds just the tapped title, joined
        // is that title, and the dialog closes.
        UListDialog dialog = new UListDialog.Builder(activity).setData(Arrays.asList("男", "女"))
                .setCallback((multi, format, data, joined) -> got.add(data + " " + joined))
                .create();
        dialog.show();
        row(listIn(dialog), 1).performClick();
        assertEquals(Arrays.asList("[女] 女"), got);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timeDialogReportsThePickedWeekAndNoDayPartForAnyTime() {
        List<String> got = new ArrayList<>();
        TimeDialog dialog = new TimeDialog.Builder(activity).setWeek("周六").setDay("下午")
                .setListener((d, week, day) -> got.add(week + "|" + day)).build();
        // Confirming without a drag reports the week and day the builder was given.
        dialog.show();
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("周六|下午", got.get(0));

        dialog.show();
        PickerView week = (PickerView) dialog.findViewById(R.id.pv_week);
        // A drag of 1000 px upwards scrolls the week picker to its last entry, 随时. Picking it
        // hides the day picker and reports an empty day.
        drag(week, 500, -500); // up past the end of the list
        assertEquals(View.GONE, dialog.findViewById(R.id.pv_day).getVisibility());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("随时|", got.get(1));
    }

    private static UShortcut.UShortcutItem shortcut(String title, int icon) {
        // A minimal UShortcutItem that returns the given title and icon.
        return new UShortcut.UShortcutItem() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public int getIconResource() {
                return icon;
            }
        };
    }

    @Test
    public void shortcutMenuDropsBelowItsAnchorAndReportsTheTappedItem() {
        UShortcut menu = new UShortcut(activity);
        menu.setItems(Arrays.asList(shortcut("发布房源", R.mipmap.icon_message_box_question),
                shortcut("扫一扫", UShortcut.UShortcutItem.NONE_ICON)));
        View anchor = new View(activity);
        // The anchor is made the activity's content, so it is in a window before the menu is shown
        // below it.
        activity.setContentView(anchor);
        menu.setRelativeView(anchor);
        List<String> taps = new ArrayList<>();
        menu.setOnUShortcutItemClickListener((position, item) -> taps.add(position + " " + item.getTitle()));
        menu.show();
        assertTrue(menu.isShowing());

        // The menu's PopupWindow, as Robolectric last recorded it.
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) window.getContentView().findViewById(R.id.shortcut_list_view);
        View second = row(list, 1);
        // An item with NONE_ICON gets no icon view; the listener gets the row's position and its
        // item.
        assertEquals(View.GONE, second.findViewById(R.id.shortcut_icon).getVisibility());
        second.performClick();
        assertEquals(Arrays.asList("1 扫一扫"), taps);
        menu.dismiss();
        assertFalse(window.isShowing());
    }

    @Test
    public void toastShowsItsMessageExceptOverAClosingScreen() {
        new UToast(activity).message("加载到10条数据").show();
        // The toast uses a custom view, so the message is read from its toast_message text.
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("加载到10条数据", text.getText().toString());

        // reset clears the earlier toast, so the null check below shows that no new toast was
        // made.
        ShadowToast.reset();
        activity.finish();
        new UToast(activity).message("加载到0条数据").show();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void loadViewCoversTheContentAndItsButtonRetries() {
        FrameLayout page = new FrameLayout(activity);
        TextView content = new TextView(activity);
        page.addView(content);
        // ULoadView takes the content's place in its parent: the parent's first child becomes a
        // FrameLayout holding the content at index 0 and the overlay at index 1.
        ULoadView loadView = new ULoadView(content);
        View overlay = ((FrameLayout) page.getChildAt(0)).getChildAt(1);
        TextView message = (TextView) overlay.findViewById(R.id.load_view_message);
        TextView button = (TextView) overlay.findViewById(R.id.load_view_button);
        assertEquals(View.GONE, overlay.getVisibility());

        // Loading shows the spinner with no button.
        loadView.showLoading();
        assertEquals(View.VISIBLE, overlay.findViewById(R.id.load_view_progress).getVisibility());
        assertEquals(View.GONE, button.getVisibility());

        List<String> retries = new ArrayList<>();
        // A network error hides the spinner, shows the fixed message and wires the button to the
        // given retry listener.
        loadView.showNetworkError(v -> retries.add("retry"));
        assertTrue(loadView.isShowError());
        assertEquals("网络连接失败，请检查网络设置", message.getText().toString());
        assertEquals(View.GONE, overlay.findViewById(R.id.load_view_progress).getVisibility());
        button.performClick();
        assertEquals(Arrays.asList("retry"), retries);

        // showContent hides the overlay again and isShow turns false.
        loadView.showContent();
        assertFalse(loadView.isShow());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void letterIndexReportsTheLetterUnderTheFinger() {
        LetterIndexView index = new LetterIndexView(activity);
        // 270 px for 27 entries gives 10 px each, so y = 5 falls on entry 0 (↑) and y = 35 on
        // entry 3 (C, after ↑, A and B). The move jumps straight there, so A and B are never
        // reported, and lifting the finger calls onCancel.
        index.layout(0, 0, 40, 270); // 27 letters, 10 px each
        List<String> hits = new ArrayList<>();
        index.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                hits.add(letter);
            }

            @Override
            public void onCancel() {
                hits.add("cancel");
            }
        });
        drag(index, 5, 35);
        assertEquals(Arrays.asList("↑", "C", "cancel"), hits);
    }
}
