/*
 * Checks the mortgage calculator's commercial-loan tab against the hand-worked loan in the class
 * comment. Setup logs in, routes to the calculator and takes the fragment whose title argument
 * names the commercial tab. It waits for that tab's default rate, then types 12 (ten-thousands), 1
 * year and 6%. Two tests press calculate, read the report intent's extras, and open the report to
 * check its text and its one-row-per-month list. The third test checks the input refusals instead.
 */
package com.norvizo.module.calculator;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.norvizo.host.Screens.content;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mortgage calculator on one known loan: 商业贷款 of 12 万 over 1 year at 6% a year, so 120000
 * yuan, 12 months, r = 0.5% a month. Worked by hand:
 * equal instalments: (1.005)^12 = 1.0616778, M = 120000 × 0.005 × 1.0616778 / 0.0616778 = 10327.97 a
 * month, 12 × M = 123935.66 in all, 3935.66 of it interest;
 * equal principal: 10000 principal a month, the first month 10000 + 120000 × 0.005 = 10600, each
 * month 10000 × 0.005 = 50 less, the last 10050; interest 600 × (12 + 1) / 2 = 3900, 123900 in all.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    /**
     * Root view of the commercial tab's fragment. Every helper looks up its fields here, so setup
     * must set it before any test runs.
     */
    private View commercial;

    @Before
    public void openTheCommercialLoanTab() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/calculator").navigation();
        CalculatorActivity calculator = open(next());
        // Fragments are matched by their title argument, not by position. If none matches,
        // commercial stays null and every helper fails.
        for (Fragment f : calculator.getSupportFragmentManager().getFragments()) {
            if ("商业贷款".equals(f.getArguments().getString("title"))) {
                commercial = f.getView();
            }
        }
        // the rates come from the stand-in's settings
        waitUntil(() -> "4.90".equals(text(R.id.edt_commercial_rate)));
        // Typing comes only after the default rate has appeared, so the asynchronous default
        // cannot replace the typed 6%.
        type(R.id.edt_total_loan, "12");
        type(R.id.edt_loan_term, "1");
        type(R.id.edt_commercial_rate, "6");
    }

    private String text(int id) {
        return ((EditText) commercial.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) commercial.findViewById(id)).setText(value);
    }

    /**
     * Clicks calculate and returns the next started intent for the report screen. The intent is
     * not opened yet, so a test can read its extras first.
     */
    private Intent calculate() {
        commercial.findViewById(R.id.calculate).performClick();
        return next();
    }

    @Test
    public void equalInstalmentsMatchTheHandFigures() {
        Intent report = calculate();
        // The expected values come from the class comment: M = 10327.97 a month, 123935.66 in all
        // and 3935.66 of interest, each within 0.001.
        assertEquals(10327.97, report.getDoubleExtra("zemval", 0), 0.001);
        assertEquals(123935.66, report.getDoubleExtra("amountval", 0), 0.001);
        assertEquals(3935.66, report.getDoubleExtra("rateAmountval", 0), 0.001);

        Activity details = open(report);
        assertTrue(texts(content(details)).contains("10327.97元"));
        // One row per month of the 12-month term.
        assertEquals(12, rows(details.findViewById(R.id.refund_listview)));
    }

    @Test
    public void equalPrincipalMatchesTheHandFigures() {
        ((RadioButton) commercial.findViewById(R.id.radio_btn_1)).setChecked(true);
        Intent report = calculate();
        // The first month is 10000 + 120000 × 0.005 = 10600, and each month is 50 less. The total
        // is 123900, of which 3900 is interest.
        assertEquals(10600, report.getDoubleExtra("huankuanmval", 0), 0.001);
        assertEquals(50, report.getDoubleExtra("diffmval", 0), 0.001);
        assertEquals(123900, report.getDoubleExtra("zongval", 0), 0.001);
        assertEquals(3900, report.getDoubleExtra("zonglival", 0), 0.001);

        RecyclerView months = open(report).findViewById(R.id.refund_listview);
        assertEquals(12, rows(months));
        // Row 11 is the twelfth and last month, whose payment is 10000 + 10000 × 0.005 = 10050.
        assertTrue(texts(row(months, 11)).contains("10050.00/0.0"));
    }

    @Test
    public void anEmptyAmountOrATermNotInWholeYearsIsRefused() {
        type(R.id.edt_total_loan, "");
        commercial.findViewById(R.id.calculate).performClick();
        assertEquals("贷款总额不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.edt_total_loan, "12");
        type(R.id.edt_loan_term, "0");
        commercial.findViewById(R.id.calculate).performClick();
        assertEquals("贷款年限必须大于0", ShadowToast.getTextOfLatestToast());
        type(R.id.edt_loan_term, "20.5");
        commercial.findViewById(R.id.calculate).performClick();
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        // None of the three clicks started a report screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
