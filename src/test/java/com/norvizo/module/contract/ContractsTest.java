/*
 * Robolectric tests that open contract screens through ARouter routes and check what they show.
 * Before each test, Host.logIn runs. Each test then builds a route, takes the resulting Intent
 * with next(), and starts it with open(). Because screens fill in after they start, every check on
 * loaded data goes through waitUntil. Taps on rows and buttons hand the following Intent to
 * next(), so a test can check where a tap leads or open that screen in turn.
 */
package com.norvizo.module.contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.models.WebRequest;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.contract.details.ContractMaterialDetailActivity;
import com.norvizo.module.contract.details.CustomerDemandDetailsActivity;
import com.norvizo.module.contract.details.SellHouseContractActivity;
import com.norvizo.module.contract.fragment.LoanContractFragm;
import com.norvizo.module.contract.fragment.NewHouseContractFragm;
import com.norvizo.module.contract.fragment.RentHouseContractFragm;
import com.norvizo.module.contract.fragment.SellHouseCompactFragm;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.content;
import static com.norvizo.host.Screens.drawnRow;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My contracts: the four lists with search and filter, each kind of contract's detail, its materials, the customer's demand, the commission split. */
@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    /**
     * Logging in first lets every route below reach screens that need a session.
     */
    @Before
    public void logIn() {
        Host.logIn();
    }

    /**
     * Looks through the screen's support fragments for the first one of the given class and
     * returns the R.id.recyclerView inside its view. If no such fragment is attached, the
     * AssertionError names the class that was looked for.
     */
    static RecyclerView list(MyContractActivity screen, Class<?> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(tab);
    }

    @Test
    public void myContractsListEachKindFilterByStatusAndSearch() {
        // Position 1 asks the contract screen to open on its second page; the ViewPager check
        // below confirms it.
        ARouter.getInstance().build("/uagent/MyCompact").withInt("position", 1).navigation();
        MyContractActivity screen = open(next());
        RecyclerView sell = list(screen, SellHouseCompactFragm.class);
        // All four lists must load two rows each. The list helper looks up each fragment again on
        // every poll of the condition.
        waitUntil(() -> rows(sell) == 2 && rows(list(screen, NewHouseContractFragm.class)) == 2
                && rows(list(screen, RentHouseContractFragm.class)) == 2 && rows(list(screen, LoanContractFragm.class)) == 2);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());

        // The click waits until drawnRow yields a row, because the first row must be drawn before
        // it can be clicked.
        waitUntil(() -> drawnRow(sell, 0) != null);
        drawnRow(sell, 0).performClick();
        Intent details = next();
        assertEquals(SellHouseContractActivity.class.getName(), details.getComponent().getClassName());
        // The first sell row carries contract id "2" in its Intent.
        assertEquals("2", details.getStringExtra("id"));

        // a status and no dates (sent as "null")
        shadowOf(screen).clickMenuItem(R.id.menu_filter);
        // The filter menu item must make the sell-house filter panel visible before its grid can
        // be used.
        View filter = screen.findViewById(R.id.sellHouseContractFilter);
        assertEquals(View.VISIBLE, filter.getVisibility());
        // Choosing the second status cell and confirming leaves exactly one sell contract: the one
        // showing S20261102.
        row((GridView) filter.findViewById(R.id.contract_type_view), 1).performClick();
        filter.findViewById(R.id.button_confirm).performClick();
        waitUntil(() -> rows(sell) == 1 && drawnRow(sell, 0) != null && boundTexts(drawnRow(sell, 0)).contains("S20261102"));

        // the search keeps the status (凤岭名苑's contract is 通过)
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("凤岭名苑");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty result is checked two ways: the list has zero rows, and the empty-data text
        // appears somewhere in the root view.
        waitUntil(() -> rows(sell) == 0 && texts(sell.getRootView()).contains("暂无数据"));
    }

    @Test
    public void saleContractFileShowsMaterialsStepsAndClerks() {
        // Sale contract id "1" is the one whose file shows the transfer step, the address and the
        // price checked below.
        ARouter.getInstance().build("/uagent/contractDetails").withString("id", "1").navigation();
        Activity contract = open(next());
        waitUntil(() -> texts(content(contract)).contains("过户"));
        assertTrue(texts(content(contract)).containsAll(Arrays.asList("未完成", "凤岭名苑1201号", "118万")));

        ViewGroup sellerMaterials = contract.findViewById(R.id.seller_material);
        // Clicking the first seller-material cell must route to ContractMaterialDetailActivity;
        // the test then opens that Intent to read the material's label.
        sellerMaterials.getChildAt(0).findViewById(R.id.cell_materials_lin).performClick();
        Intent material = next();
        assertEquals(ContractMaterialDetailActivity.class.getName(), material.getComponent().getClassName());
        assertTrue(texts(content(open(material))).contains("卖方材料：房产证"));

        ((TabLayout) contract.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Once the second tab is selected, the first R.id.recyclerView in the activity's hierarchy
        // is taken as the clerks list, and it must reach two rows.
        RecyclerView clerks = contract.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(clerks) == 2);
    }

    @Test
    public void contractTheStoreDoesNotHoldShowsTheError() {
        // Id "99" names a contract the store lacks, so the detail screen must show the not-found
        // message instead of a file.
        ARouter.getInstance().build("/uagent/contractDetails").withString("id", "99").navigation();
        Activity contract = open(next());
        waitUntil(() -> texts(content(contract)).contains("数据不存在"));
    }

    @Test
    public void newHouseContractOpensTheCustomersDemand() {
        // Unlike the other detail routes, this one passes an int "CustomersId" rather than a
        // string "id".
        ARouter.getInstance().build("/uagent/newHouseContract").withInt("CustomersId", 2).navigation();
        Activity contract = open(next());
        waitUntil(() -> texts(content(contract)).contains("N20261101"));
        assertTrue(texts(content(contract)).containsAll(Arrays.asList("98 ㎡", "127 万")));

        // The demand button must lead to CustomerDemandDetailsActivity, whose text joins the
        // customer's name and phone with two spaces.
        contract.findViewById(R.id.demand_details_btn).performClick();
        Intent demand = next();
        assertEquals(CustomerDemandDetailsActivity.class.getName(), demand.getComponent().getClassName());
        Activity details = open(demand);
        waitUntil(() -> texts(content(details)).contains("钱女士  13600000002"));
    }

    @Test
    public void performanceHandsTheCommissionSplitToItsPage() {
        // The WebRequest carries the asset page and title the Performance route loads into its
        // WebView.
        WebRequest req = new WebRequest();
        req.setUrl("file:///android_asset/web/achievement.html");
        req.setTitle("业绩分成");
        // a loan contract's split, asked for with the id as its row sends it
        ARouter.getInstance().build("/uagent/Performance").withParcelable("req", req)
                .withString("id", "00000001").withString("type", "贷款").navigation();
        Activity page = open(next());
        WebView web = page.findViewById(R.id.web_view);
        // The page counts as ready once the last loaded URL has a "#" fragment.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl().contains("#"));
        // Only the text between the first and second "#" is decoded as the JSON data.
        String data = Uri.decode(shadowOf(web).getLastLoadedUrl().split("#")[1]);
        // The first entry of the data's Items array must carry an Amount of 5000.
        assertEquals(5000, JSON.parseObject(data).getJSONArray("Items").getJSONObject(0).getIntValue("Amount"));
    }

    @Test
    public void rentAndLoanContractsShowTheirDetails() {
        // Rent contract id "1" shows a deposit-and-payment term, an estate name, and a layout
        // joined to its area with a bar.
        ARouter.getInstance().build("/uagent/rentHouseContractDetails").withString("id", "1").navigation();
        Activity rent = open(next());
        waitUntil(() -> texts(content(rent)).contains("押1付3"));
        assertTrue(texts(content(rent)).containsAll(Arrays.asList("万象公寓", "1室1厅1卫|45㎡")));

        // the loan tab's row sends its id zero-padded: "00000002"
        ARouter.getInstance().build("/uagent/MyCompact").withInt("position", 3).navigation();
        // Position 3 opens the contract screen on its loan page.
        RecyclerView loans = list(open(next()), LoanContractFragm.class);
        waitUntil(() -> drawnRow(loans, 0) != null);
        // Clicking the first loan row opens the loan detail. The detail is recognised by its
        // finance clerk and its number F20261102.
        drawnRow(loans, 0).performClick();
        Activity loan = open(next());
        waitUntil(() -> texts(content(loan)).contains("金融专员陈"));
        assertTrue(texts(content(loan)).contains("F20261102"));
    }
}
