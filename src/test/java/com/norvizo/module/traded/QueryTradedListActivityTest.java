package com.norvizo.module.traded;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.tap;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Closed deals: the list with its region filter, a deal with the latest deals of its estate and house type. */
@RunWith(RobolectricTestRunner.class)
public class QueryTradedListActivityTest {

    @Test
    public void filtersTheDealsByRegionAndShowsOneBesideItsLikes() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/queryTradedList").navigation();
        QueryTradedListActivity list = open(next());
        RecyclerView deals = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(deals) == 3);
        list.findViewById(R.id.btn_filter_region).performClick();
        ListView regions = list.findViewById(R.id.simple_filter_listview1);
        waitUntil(() -> regions.getAdapter() != null && regions.getAdapter().getCount() == 3);
        tap(regions, "青秀区");
        tap(list.findViewById(R.id.simple_filter_listview2), "不限");
        waitUntil(() -> rows(deals) == 2);

        row(deals, 0).performClick();
        QueryTradedDetailActivity detail = open(next());
        assertEquals("凤岭名苑 三房 南北通透", title(detail));
        // the same estate's latest other deal is 凤岭名苑's two rooms, the same house type's 西大花园
        waitUntil(() -> String.join("|", boundTexts(detail.findViewById(R.id.scrollView))).contains("西大花园5栋1单元"));
        // tax and evaluation prices per m², the floor, the likes' prices in 万
        assertTrue(texts(detail.findViewById(R.id.scrollView)).containsAll(java.util.Arrays.asList("凤岭名苑3栋2单元",
                "11500元/㎡", "12500元/㎡", "12层", "100万", "120万")));
    }
}
