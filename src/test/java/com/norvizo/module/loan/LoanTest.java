/*
 * Covers the loan screens after Host.logIn: my loans and a loan's detail, applying for an inside
 * loan through the product list, the application form's checks and labels, and a product's detail,
 * share dialog and report form. The apply and report tests count records in the store before and
 * after submitting; the store starts with two applications and two reports, so a new record sits
 * at index 2.
 */
package com.norvizo.module.loan;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.databinding.ActInsideLoanApplyBinding;
import com.norvizo.databinding.ActLoanInfoEditBinding;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.norvizo.host.Screens.content;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inside loans, loan products and my loans. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    @Before
    public void logIn() {
        Host.logIn();
    }


    /**
     * Both lists hold two rows once loaded; waiting for them keeps rows from being clicked before
     * they exist.
     */
    private static RecyclerView listOf(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        waitUntil(() -> rows(list) == 2);
        return list;
    }

    @Test
    public void myLoansAndADetail() {
        ARouter.getInstance().build("/uagent/myLoan").navigation();
        Activity loans = open(next());
        row(listOf(loans, R.id.recyclerView_my_loan), 0).performClick();
        Intent detail = next();
        // The row opens MyLoanDetailActivity by class, not by route.
        assertEquals(MyLoanDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity loan = open(detail);
        waitUntil(() -> texts(content(loan)).contains("张伟"));
        assertFalse(texts(content(loan)).toString().contains("null")); // the application's reason is shown, not "null"
    }

    @Test
    public void applyForAnInsideLoanFromMyLoans() {
        ARouter.getInstance().build("/uagent/myLoan").navigation();
        Activity loans = open(next());
        // The path runs from the menu to the product list, then to the first product's detail,
        // whose apply button starts the form with kind 创业贷.
        shadowOf(loans).clickMenuItem(R.id.menu_apply_loan);
        Activity products = open(next());
        row(listOf(products, R.id.recyclerView), 0).performClick();
        Activity product = open(next());
        product.findViewById(R.id.btn_loan).performClick();
        Intent apply = next();
        assertEquals("创业贷", apply.getStringExtra("kind"));

        // The binding is looked up from the scroll view, the root of the bound layout.
        ActInsideLoanApplyBinding form = DataBindingUtil.findBinding(open(apply).findViewById(R.id.scrollView));
        form.edtUserName.setText("张伟");
        form.edtUserPhone.setText("13800000001");
        form.edtLoanMoney.setText("8");
        form.btnLoan.performClick();
        List<JSONObject> apps = Host.standIn().store().all("intraApps");
        // The count goes from two to three, and the new application is the third.
        waitUntil(() -> apps.size() == 3);
        JSONObject app = apps.get(2);
        assertEquals("8", app.getString("LoanAmount"));
        // The application records the chosen product's Id, here 2, and starts as 待审.
        assertEquals("2", app.getJSONObject("FinancialIntra").getString("Id"));
        assertEquals("待审", app.getString("Status"));
    }

    @Test
    public void anApplicationWithoutANameIsRefused() {
        ARouter.getInstance().build("/uagent/insideLoanApply").withString("kind", "员工贷").withString("id", "1").navigation();
        ActInsideLoanApplyBinding form = DataBindingUtil.findBinding(open(next()).findViewById(R.id.scrollView));
        form.edtUserPhone.setText("13800000001");
        form.edtLoanMoney.setText("8");
        form.btnLoan.performClick();
        assertEquals("请输入姓名", messageBox());
        // The count stays at two, so the refused form stored nothing.
        assertEquals(2, Host.standIn().store().all("intraApps").size());
    }

    @Test
    public void theApplicationFormLabelsItsFieldsAndShowsOnlyThoseOfItsKind() {
        ARouter.getInstance().build("/uagent/insideLoanApply").withString("kind", "员工贷").withString("id", "1").navigation();
        ActInsideLoanApplyBinding form = DataBindingUtil.findBinding(open(next()).findViewById(R.id.scrollView));
        // The label is found among the texts of the field's parent, so it sits beside the field.
        assertTrue(texts((View) form.edtUserName.getParent()).contains("姓名"));
        // For 员工贷 the guarantee field shows and the leadership field stays hidden; isShown holds
        // only when the view and all its parents are visible.
        assertTrue(form.txvGuarantee.isShown());
        assertEquals("担保人", form.txvGuarantee.getText().toString());
        assertFalse(form.txvLeadership.isShown());
    }

    @Test
    public void loanProductsTheirDetailAndAReport() {
        ARouter.getInstance().build("/uagent/loanList").navigation();
        Activity products = open(next());
        RecyclerView list = listOf(products, R.id.recyclerView);
        row(list, 0).performClick();
        Activity product = open(next());
        waitUntil(() -> texts(content(product)).contains("先息后本"));
        product.findViewById(R.id.ll_loan_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The product list is still reachable after the detail, and each row has its own report
        // button.
        row(list, 0).findViewById(R.id.report_btn).performClick();
        Activity report = open(next());
        ActLoanInfoEditBinding form = DataBindingUtil.findBinding(report.findViewById(R.id.scrollView));
        form.edtUserName.setText("卫先生");
        form.edtUserPhone.setText("13400000001");
        form.edtUserAge.setText("35");
        form.edtLoanMoney.setText("60");
        form.edtLoanYear.setText("20");
        form.btnLoan.performClick();
        List<JSONObject> reports = Host.standIn().store().all("loanReports");
        // The report count goes from two to three; Current holds the product name 经营贷 and the
        // amount of 60 as typed.
        waitUntil(() -> reports.size() == 3);
        assertEquals("经营贷", reports.get(2).getJSONObject("Current").getString("productName"));
        assertEquals("60", reports.get(2).getJSONObject("Current").getString("amount"));
    }
}
