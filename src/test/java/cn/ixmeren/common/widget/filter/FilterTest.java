/*
 * Robolectric tests of the drop-down filters. FilterManager ties each FilterButtonView to a panel,
 * so that checking one button opens its panel and closes the others. SimpleFilterContainer shows
 * regions in a first column and the chosen region's sections in a second, and reports a pick
 * through its result listener. The tests build region/section trees of SimpleFilter, tap rows made
 * straight from each column's adapter, and check both the selection flags on the data objects and
 * what reaches the listener.
 */
package cn.ixmeren.common.widget.filter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.ixmeren.common.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drop-down filters (L14): buttons tied to panels, and the region/section panel's choices. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A panel as the layout inflater builds it. */
    private SimpleFilterContainer regionPanel() {
        SimpleFilterContainer panel = new SimpleFilterContainer(activity, null);
        // Called by hand because the panel is constructed directly, not inflated.
        panel.onFinishInflate();
        return panel;
    }

    /**
     * A region tagged 区域 whose sections each get it as their parent; the parent link and the child
     * list are both set, so the tree can be walked either way.
     */
    private static SimpleFilter region(String name, SimpleFilter... sections) {
        SimpleFilter region = new SimpleFilter(name, false, "区域");
        List<ISimpleFilter> childs = new ArrayList<>();
        for (SimpleFilter section : sections) {
            section.setParent(region);
            childs.add(section);
        }
        region.setChilds(childs);
        return region;
    }

    private static SimpleFilter section(String name) {
        return new SimpleFilter(name, false, "片区");
    }

    private static View row(SimpleFilterContainer panel, int column, int position) {
        // column is the id of one of the panel's two ListViews.
        ListView list = (ListView) panel.findViewById(column);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void checkingAButtonOpensItsPanelAndClosesTheOthers() {
        FilterButtonView regionButton = new FilterButtonView(activity, null);
        FilterButtonView sortButton = new FilterButtonView(activity, null);
        BaseFilterContainerView regionPanel = regionPanel();
        BaseFilterContainerView sortPanel = new BaseFilterContainerView(activity, null);
        // run() wires up every link that has been added, so it comes after the last addLink.
        FilterManager.newInstance()
                .addLink(new FilterManager.FilterLink(regionButton, regionPanel))
                .addLink(new FilterManager.FilterLink(sortButton, sortPanel))
                .run();

        regionButton.performClick();
        assertTrue(regionPanel.isShowing());
        sortButton.performClick();
        assertFalse(regionButton.isChecked());
        assertFalse(regionPanel.isShowing());
        assertTrue(sortPanel.isShowing());

        // A click on the panel itself counts as closing it, and its button is unchecked as well.
        sortPanel.performClick(); // a tap on the dimmed backdrop
        assertFalse(sortPanel.isShowing());
        assertFalse(sortButton.isChecked());

        regionButton.performClick();
        // A second click on the same button unchecks it and closes its panel again.
        regionButton.performClick();
        assertFalse(regionPanel.isShowing());
    }

    @Test
    public void aSectionTapReportsItAndClosesThePanel() {
        SimpleFilterContainer panel = regionPanel();
        SimpleFilter nanhu = section("南湖");
        List<ISimpleFilter> regions = Arrays.asList(region("不限"),
                region("青秀区", section("不限"), nanhu), region("兴宁区", section("朝阳")));
        panel.setData(regions);
        List<Map<String, Object>> results = new ArrayList<>();
        panel.setOnFilterResultListener((view, result) -> results.add(result));
        panel.show();

        // Before any tap, setData marks the first region as selected.
        assertTrue("nothing chosen yet: the first region is", regions.get(0).isSelected());
        // Tapping 青秀区 only opens its sections in the second column (row 1 is 南湖), and nothing is
        // reported yet.
        row(panel, R.id.simple_filter_listview1, 1).performClick();
        ListView sections = (ListView) panel.findViewById(R.id.simple_filter_listview2);
        assertEquals(View.VISIBLE, sections.getVisibility());
        assertEquals("南湖", ((TextView) row(panel, R.id.simple_filter_listview2, 1)
                .findViewById(R.id.simple_filter_title)).getText().toString());
        assertTrue(results.isEmpty());

        // Tapping a section reports a map whose "result" entry is the section object itself, then
        // closes the panel.
        row(panel, R.id.simple_filter_listview2, 1).performClick();
        assertEquals(1, results.size());
        assertEquals(nanhu, results.get(0).get("result"));
        assertFalse(panel.isShowing());
    }

    @Test
    public void choosingAnotherRegionClearsTheSectionChosenUnderTheFirst() {
        SimpleFilterContainer panel = regionPanel();
        SimpleFilter nanhu = section("南湖");
        SimpleFilter anyRegion = region("不限");
        panel.setData(Arrays.asList(anyRegion, region("青秀区", nanhu)));
        row(panel, R.id.simple_filter_listview1, 1).performClick();
        row(panel, R.id.simple_filter_listview2, 0).performClick();
        assertTrue(nanhu.isSelected());

        List<Object> results = new ArrayList<>();
        // Set after the first picks, so only the later region tap is recorded.
        panel.setOnFilterResultListener((view, result) -> results.add(result.get("result")));
        // Picking 不限, which has no sections, unselects the section chosen under the other region,
        // reports the region itself and hides the second column.
        row(panel, R.id.simple_filter_listview1, 0).performClick();
        assertFalse(nanhu.isSelected());
        assertTrue(anyRegion.isSelected());
        assertEquals("a region without sections is the result itself", Arrays.asList(anyRegion), results);
        assertEquals(View.GONE, panel.findViewById(R.id.simple_filter_listview2).getVisibility());
    }
}
