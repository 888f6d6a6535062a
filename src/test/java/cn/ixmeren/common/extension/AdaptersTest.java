/*
 * Checks BaseRecycleAdapter as the app's adapters use it. A data-bound subclass,
 * ChooseCustomerAdapter, is tested with a header row and click and long-click callbacks. A plain
 * anonymous subclass supplies a row layout and fills it through the view holder. Each test
 * attaches the adapter to a RecyclerView, then measures and lays it out by hand so that rows exist
 * as child views to inspect and tap.
 */
package cn.ixmeren.common.extension;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvizo.models.NCustomer;
import com.norvizo.module.customer.adapter.ChooseCustomerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.ixmeren.common.R;

import static org.junit.Assert.assertEquals;

/** The RecyclerView adapter base (L17) as the app's adapters extend it: rows, header, taps. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Recreated before each test, so no state is shared between the two tests.
     */
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FrameLayout root = new FrameLayout(activity);
        // The list gets a fixed 480×1600 box, large enough for every row in these tests to be laid
        // out as a child.
        root.addView(list, 480, 1600);
        activity.setContentView(root);
    }

    /**
     * Measures and lays out the list at the same fixed size so that the adapter's rows are created
     * and bound without waiting for a frame.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private static NCustomer customer(String name, String phone, boolean man) {
        NCustomer c = new NCustomer();
        c.setCustomerName(name);
        c.setCustomerPhone(phone);
        c.setCustomerIsMan(man);
        return c;
    }

    @Test
    public void dataBoundRowsUnderAHeaderReportTheTappedItem() {
        List<NCustomer> customers = Arrays.asList(customer("张三", "13800000001", true), customer("李四", "13800000002", false));
        ChooseCustomerAdapter adapter = new ChooseCustomerAdapter(activity, customers);
        TextView header = new TextView(activity);
        // The header takes the first adapter slot, so two customers give an item count of 3.
        adapter.setHeaderView(header);
        List<String> taps = new ArrayList<>();
        // The lambda reports the position it is given and the customer's name. With the header in
        // slot 0, the second customer is child 2 but must be reported as position 1, its index in
        // the data list.
        adapter.setClick((view, id, position, item) -> taps.add(position + " " + item.getCustomerName()));
        adapter.setLongClick((view, id, position, item) -> taps.add("long " + position));
        list.setAdapter(adapter);
        layout();

        assertEquals(3, adapter.getItemCount());
        // The header view itself is the first child, not a copy of it.
        assertEquals(header, list.getChildAt(0));
        View second = list.getChildAt(2);
        // The row's tv_name and tv_phone are filled from the second customer by data binding.
        assertEquals("李四", ((TextView) second.findViewById(com.norvizo.R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) second.findViewById(com.norvizo.R.id.tv_phone)).getText().toString());
        second.performClick();
        second.performLongClick();
        // The click is recorded first and the long click second, both at data position 1.
        assertEquals(Arrays.asList("1 李四", "long 1"), taps);
    }

    @Test
    public void plainRowsAreInflatedAndFilledThroughTheHolder() {
        // A subclass supplies only the row layout and the code that fills a row through the
        // holder. Inflating the layout and creating the holder are left to the base class.
        BaseRecycleAdapter<String> adapter = new BaseRecycleAdapter<String>(activity, Arrays.asList("周一", "周二")) {
            @Override
            protected int bindItemLayout() {
                return R.layout.cell_list_dialog;
            }

            @Override
            protected void bindData(BaseViewHolder holder, String data, int position) {
                holder.setText(R.id.ld_cell_title, data);
            }
        };
        List<Object> taps = new ArrayList<>();
        // This listener gets the position and the item but not the view.
        adapter.setOnListItemClickListener((position, item) -> taps.add(item));
        list.setAdapter(adapter);
        layout();

        View first = list.getChildAt(0);
        assertEquals("周一", ((TextView) first.findViewById(R.id.ld_cell_title)).getText().toString());
        // With no header, child 1 is the second data item.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("周二"), taps);
    }
}
