/*
 * Shows the month-by-month repayment schedule for a mortgage whose figures arrive as Intent
 * extras. onCreate first binds the views and the adapter, then reads the extras into fields and
 * fills the summary rows, then builds one map per month into mapList and calls
 * notifyDataSetChanged so the adapter draws the table. The order matters: the views must exist
 * before the summary is set, and the fields, including title, must be read before the rows are
 * built. status 1 selects the equal-principal layout and schedule; any other value selects equal
 * installments.
 */
package com.norvizo.module.calculator;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.calculator.adapter.PurRefundReportAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title: PurRefundReportActivity
 * <p/>
 * Description: 购房器--按揭计算器---计算详情
 */
public class PurRefundReportActivity extends ToolbarActivity {
    /**
     * Loan total in yuan: the "totol" extra is in units of ten thousand and is multiplied by 10000
     * when read.
     */
    private double totol;
    /**
     * Number of monthly repayments; each one becomes one schedule row.
     */
    private int nx;
    /**
     * Annual rates, divided by 12 to get the monthly rate; in a combined loan rate applies to
     * comLoan and ratel applies to houProFunLoans.
     */
    private double rate;
    private double ratel;
    private String time;
    /**
     * Start month and two-digit start year parsed from time; the first schedule row uses them.
     */
    private int month;
    private int year;
    private String[] times;
    private String title;

    /**
     * One map per month, with keys year, month, repInterest, repCapital, zemval and oddCorpus; it
     * is passed to the adapter in initWith and filled later by loadData.
     */
    private List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
    private LinearLayout rlayoutFirstPayment;
    private LinearLayout rlayoutMonthlyPayments;
    private LinearLayout rlayoutMonthRebatesNumber;
    private TextView mFirMonPayment, mMonRebNumber, mTotalLoan, mMonthsLoan,
            mTotalDueAmount, mInterestPayment, mMonthlyPayments;
    private RecyclerView mListView;

    //公积金贷款金额,商业贷款金额
    private double houProFunLoans;
    private double comLoan;
    /**
     * Equal-principal inputs: the first month's payment and the amount by which each later payment
     * drops.
     */
    private double huankuanmval;
    private double diffmval;
    private double zongval;

    /**
     * Fixed monthly payment for equal installments.
     */
    private double zemval;

    private double amountval;
    private double rateAmountval;

    private double zonglival;
    private int status;
    private PurRefundReportAdapter adapter;
    /**
     * df gives two decimals for the money columns; df2 gives one decimal for the remaining
     * principal.
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    private DecimalFormat df2 = new DecimalFormat("######0.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_pur_refund_report);

        title = getIntent().getStringExtra("title");
        setToolbarTitle(title + "还款明细");

        initWith();

        initData();

        loadData();
    }

    private void loadData() {
        try {
            double zeldl = 0;
            for (int i = 1; i <= nx; i++) {
                Map<String, Object> map = new HashMap<>();
                if (status == 1) {
                    // Principal is the same each month and interest is what is left of the
                    // payment; e.g. totol 120000 over 12 months repays 10000 a month, leaving
                    // 90000 after i = 3.
                    double ZELI = totol / nx;//每月本金
                    double ZELM = huankuanmval - diffmval * (i - 1);//每月支出
                    double zelLx = ZELM - ZELI;
                    double zeld = totol - totol / nx * i;//待还本金

                    // Row i falls i - 1 months after the start: with month 11, i = 3 gives (11 +
                    // 1) / 12 = 1, so year + 1, and 12 % 12 + 1 = 1 for January.
                    map.put("year", year + (month + i - 2) / 12);
                    map.put("month", (month + i - 2) % 12 + 1);
                    map.put("repInterest", df.format(zelLx));
                    map.put("repCapital", df.format(ZELI));
                    map.put("zemval", df.format(ZELM));
                    map.put("oddCorpus", df2.format(zeld));

                    mapList.add(map);
                } else {
                    double zelLx = 0;
                    if ("组合贷款".equals(title)) {
                        // Interest for month i is the monthly rate times the balance still owed
                        // before that month, P((1+r)^n - (1+r)^(i-1)) / ((1+r)^n - 1); a combined
                        // loan adds this up for each part at its own rate.
                        double zuLxj = comLoan * (rate / 12) * (Math.pow(1 + rate / 12, nx) - Math.pow(1 + rate / 12, i - 1)) / (Math.pow(1 + rate / 12, nx) - 1);
                        double zuLxj2 = houProFunLoans * (ratel / 12) * (Math.pow(1 + ratel / 12, nx) - Math.pow(1 + ratel / 12, i - 1)) / (Math.pow(1 + ratel / 12, nx) - 1);
                        zelLx = zuLxj + zuLxj2;
                    } else {
                        zelLx = totol * (rate / 12) * (Math.pow(1 + rate / 12, nx) - Math.pow(1 + rate / 12, i - 1)) / (Math.pow(1 + rate / 12, nx) - 1);
                    }

                    // Principal repaid is the fixed payment minus interest; zeldl accumulates it,
                    // so the remaining balance is totol minus everything repaid so far.
                    double ZELI = zemval - zelLx;//每月本金
                    zeldl = zeldl + ZELI;
                    double zeld = totol - zeldl;//待还本金

                    map.put("year", year + (month + i - 2) / 12);
                    map.put("month", (month + i - 2) % 12 + 1);
                    map.put("repInterest", df.format(zelLx));
                    map.put("repCapital", df.format(ZELI));
                    // Stored here as the unformatted double, unlike the formatted string in the
                    // other branch; the adapter only calls toString on it.
                    map.put("zemval", zemval);
                    map.put("oddCorpus", df2.format(zeld));
                    mapList.add(map);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            status = getIntent().getIntExtra("status", 0);
            // A missing or non-numeric extra throws here; the catch leaves later fields at their
            // defaults, so nx stays 0 and loadData adds no rows.
            totol = Double.parseDouble(getIntent().getStringExtra("totol")) * 10000;
            nx = getIntent().getIntExtra("nx", 0);
            rate = getIntent().getDoubleExtra("rate", 0);
            time = getIntent().getStringExtra("time");
            // time is expected as year, 年, month, 月; both markers become "-" and split drops the
            // trailing empty token, leaving the year and month tokens.
            String[] timei = time.replace("年", "-")
                    .replace("月", "-").split("-");
            times = timei;
            month = Integer.parseInt(timei[1]);
            // Takes characters 2 and 3 of the year, so a four-digit year keeps only its last two
            // digits.
            year = Integer.parseInt(timei[0].substring(2, 4).trim());
            System.out.println("status=" + status + " totol=" + totol + " nx=" + nx + " rate=" + rate);
            if ("组合贷款".equals(title)) {
                ratel = getIntent().getDoubleExtra("ratel", 0);
                houProFunLoans = Double.parseDouble(getIntent().getStringExtra("houProFunLoans")) * 10000;
                comLoan = Double.parseDouble(getIntent().getStringExtra("comLoan")) * 10000;
            }

            // Equal principal shows the first payment and the monthly drop and hides the
            // fixed-payment row; the other branch does the reverse.
            if (status == 1) {
                //等额本金
                rlayoutFirstPayment.setVisibility(View.VISIBLE);
                rlayoutMonthlyPayments.setVisibility(View.GONE);
                rlayoutMonthRebatesNumber.setVisibility(View.VISIBLE);

                zongval = getIntent().getDoubleExtra("zongval", 0);
                zonglival = getIntent().getDoubleExtra("zonglival", 0);
                huankuanmval = getIntent().getDoubleExtra("huankuanmval", 0);
                diffmval = getIntent().getDoubleExtra("diffmval", 0);

                // Amounts are divided back by 10000 so they show in 万元.
                mTotalLoan.setText(String.valueOf(totol / 10000) + "万元");
                mMonthsLoan.setText(String.valueOf(nx) + "月");
                mTotalDueAmount.setText(df.format(zongval / 10000) + "万元");
                mInterestPayment.setText(df.format(zonglival / 10000)
                        + "万元");
                mFirMonPayment.setText(String.valueOf(huankuanmval) + "元");
                mMonRebNumber.setText(String.valueOf(diffmval) + "元");
            } else {
                //等额本息
                rlayoutFirstPayment.setVisibility(View.GONE);
                rlayoutMonthlyPayments.setVisibility(View.VISIBLE);
                rlayoutMonthRebatesNumber.setVisibility(View.GONE);

                amountval = getIntent().getDoubleExtra("amountval", 0);
                rateAmountval = getIntent().getDoubleExtra("rateAmountval", 0);
                zemval = getIntent().getDoubleExtra("zemval", 0);

                mTotalLoan.setText(String.valueOf(totol / 10000) + "万元");
                mMonthsLoan.setText(String.valueOf(nx) + "月");
                mTotalDueAmount.setText(df.format(amountval / 10000) + "万元");
                mInterestPayment.setText(df.format(rateAmountval / 10000)
                        + "万元");
                mMonthlyPayments.setText(String.valueOf(zemval) + "元");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the summary views and sets up the RecyclerView as a vertical list with an adapter over
     * mapList; a failure is only logged, and any fields not yet bound stay null.
     */
    private void initWith() {
        try {
            rlayoutFirstPayment = (LinearLayout) findView(R.id.rlayout_first_payment);
            rlayoutMonthlyPayments = (LinearLayout) findView(R.id.rlayout_monthly_payments);
            rlayoutMonthRebatesNumber = (LinearLayout) findView(R.id.rlayout_month_rebates_number);
            mFirMonPayment = (TextView) findView(R.id.tvt_first_month_payment);
            mMonRebNumber = (TextView) findView(R.id.tvt_month_rebates_number);
            mTotalLoan = (TextView) findView(R.id.tvt_total_loan);//金额
            mMonthsLoan = (TextView) findView(R.id.tvt_months_loan);//月份
            mTotalDueAmount = (TextView) findView(R.id.tvt_total_due_amount);
            mInterestPayment = (TextView) findView(R.id.tvt_interest_payment);
            mMonthlyPayments = (TextView) findView(R.id.tvt_monthly_payments);
            mListView = (RecyclerView) findView(R.id.refund_listview);//列表

            mListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mListView.setItemAnimator(new DefaultItemAnimator());
            mListView.setHasFixedSize(true);

            adapter = new PurRefundReportAdapter(this, mapList);
            mListView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
