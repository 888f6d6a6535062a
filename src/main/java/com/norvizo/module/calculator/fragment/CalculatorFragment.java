/*
 * Loan repayment calculator screen for one of three loan kinds, chosen by the title argument:
 * public-fund, commercial, or a combination of both. On start it prefills an optional loan amount,
 * hides the input rows the chosen kind does not use, and wires the calculate, reset and
 * repayment-method controls. It then fetches default rates asynchronously and fills the rate
 * fields when they arrive. Pressing calculate validates the fields and parses them into a
 * principal, a month count and yearly rates. It then computes both equal-installment and
 * equal-principal figures into shared fields and starts the report activity with the inputs and
 * the figures for the selected method.
 */
package com.norvizo.module.calculator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.MathUtils;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.widget.StateButton;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.DataService;
import com.norvizo.data_service.RateDataService;
import com.norvizo.models.RateData;
import com.norvizo.module.calculator.PurRefundReportActivity;

import java.math.BigDecimal;

/**
 * Description：贷款计算
 */

public class CalculatorFragment extends BaseFragment {
    /**
     * Loan kind label from the arguments; every branch compares it against the three literal kind
     * strings, so any other string skips all kind-specific handling.
     */
    private String title;
    /**
     * Default rates from the service; stays null until the fetch succeeds, and clear() only
     * restores rate fields once it is set.
     */
    private RateData rateData;
    /**
     * The radio listener in initView sets this value, and it decides which result extras
     * calculation() sends.
     */
    private int status = 0;//0: 等额本息;1: 等额本金

    /**
     * Call before the fragment starts, since initView reads strLoanPrice once; returns this so it
     * can be chained after newInstance.
     */
    public CalculatorFragment setLoanPrice(String strLoanPrice) {
        this.strLoanPrice = strLoanPrice;
        return this;
    }

    /**
     * An empty value means no prefill.
     */
    private String strLoanPrice = "";//贷款金额

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_calculator;
    }

    /**
     * The title stored here is read back in start(), and it must be one of the three kind strings
     * for the screen to configure itself.
     */
    public static CalculatorFragment newInstance(String title) {
        CalculatorFragment fragment = new CalculatorFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Order matters: title must be read before initView because hideView and the listeners branch
     * on it; the rate fetch comes last and writes into the rate fields when it completes.
     */
    @Override
    protected void start(Bundle savedInstanceState) {
        title = getArguments().getString("title");
        initView();
        initWithData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        if (!TextUtils.isEmpty(strLoanPrice)) {
            uq.id(R.id.edt_total_loan).text(strLoanPrice);
            // Puts the cursor after the prefilled amount so typing continues at its end.
            uq.id(R.id.edt_total_loan).getEditText().setSelection(strLoanPrice.length());
        }
        hideView();
        calculate = findView(R.id.calculate);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculation();
            }
        });
        RadioGroup radioGroup = findView(R.id.radio_group);
        // radio_btn_1 selects equal principal (1) and radio_btn_2 equal installment (0); until
        // either is checked, status keeps its initial 0.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_btn_1:
                        status = 1;
                        break;
                    case R.id.radio_btn_2:
                        status = 0;
                        break;
                }
            }
        });
        uq.id(R.id.reset).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });

    }

    /**
     * Empties the amount, term and date fields, plus both split amounts for the combined kind, and
     * puts the rates back to the fetched defaults rather than blank; if no fetch has succeeded,
     * the rate fields keep whatever was typed.
     */
    private void clear() {
        uq.id(R.id.edt_total_loan).text("");
        uq.id(R.id.edt_loan_term).text("");
        uq.id(R.id.edt_down_payment_time).text("");
        if ("组合贷款".equals(title)) {
            uq.id(R.id.edt_accumulation_fund).text("");
            uq.id(R.id.edt_commercial_loan).text("");
            if (rateData != null) {
                uq.id(R.id.edt_fund_rate).text(rateData.getGjjYearRate());
                uq.id(R.id.edt_commercial_rate).text(rateData.getYearRate());
            }
        } else if ("公积金贷款".equals(title)) {
            if (rateData != null) {
                uq.id(R.id.edt_fund_rate).text(rateData.getGjjYearRate());
            }
        } else if ("商业贷款".equals(title)) {
            if (rateData != null) {
                uq.id(R.id.edt_commercial_rate).text(rateData.getYearRate());
            }
        }
    }

    /**
     * 隐藏控件
     */
    private void hideView() {
        // Each single-kind screen hides both split-amount rows and the other kind's rate row; the
        // combined kind keeps every row visible.
        LinearLayout accumulationFund = findView(R.id.accumulation_fund_layout);
        LinearLayout commercialLoans = findView(R.id.commercial_loans_layout);
        LinearLayout accumulationFundRate = findView(R.id.accumulation_fund_rate);
        LinearLayout commercialLoansRate = findView(R.id.commercial_loans_rate);

        if ("公积金贷款".equals(title)) {
            accumulationFund.setVisibility(View.GONE);
            commercialLoans.setVisibility(View.GONE);
            commercialLoansRate.setVisibility(View.GONE);
        } else if ("商业贷款".equals(title)) {
            accumulationFund.setVisibility(View.GONE);
            commercialLoans.setVisibility(View.GONE);
            accumulationFundRate.setVisibility(View.GONE);
        } else if ("组合贷款".equals(title)) {

        }

    }

    /**
     * 计算
     */
    private void calculation() {
        // checkValue parses numbers along the way, so a malformed term, amount or rate arrives
        // here as NumberFormatException and becomes a toast instead of a crash.
        try {
            if (!checkValue()) return;
        } catch (NumberFormatException e) {
            showToast("请输入正确的数字");
            return;
        }
        // An empty first-payment date defaults to today, written back into the field so the report
        // receives it.
        if (TextUtils.isEmpty(uq.id(R.id.edt_down_payment_time).getText())) {
            uq.id(R.id.edt_down_payment_time).text(TimeUtils.getCurrentTime("yyyy-MM-dd"));
        }
        // loadData reports parse failures through dataLoaded rather than by throwing, so the flag
        // must be checked before the result fields are read.
        loadData();
        if (!dataLoaded) return;
        Intent intent = new Intent(getActivity(), PurRefundReportActivity.class);
        intent.putExtra("title", title);
        // The amount goes out as the raw text in units of ten thousand, while nx is the month
        // count and the rates are fractions; for an entry of 12, one year and 6, that is "12", 12
        // and 0.06.
        intent.putExtra("totol", uq.id(R.id.edt_total_loan).getText().toString());
        intent.putExtra("nx", iLoadTotalMonth);
        intent.putExtra("time", uq.id(R.id.edt_down_payment_time).getText().toString());
        intent.putExtra("status", status);
        if ("公积金贷款".equals(title)) {
            intent.putExtra("rate", fundRate);
        } else if ("商业贷款".equals(title)) {
            intent.putExtra("rate", commercialRate);
        } else if ("组合贷款".equals(title)) {
            // For the combined kind, rate carries the commercial rate and ratel the fund rate,
            // alongside both split amounts as entered.
            intent.putExtra("rate", commercialRate);
            intent.putExtra("ratel", fundRate);
            intent.putExtra("houProFunLoans", uq.id(R.id.edt_accumulation_fund).getText().toString());
            intent.putExtra("comLoan", uq.id(R.id.edt_commercial_loan).getText().toString());
        }
        // Only the figures for the selected method are sent, although loadData computed both sets.
        if (status == 1) {
            intent.putExtra("zongval", zongval);        //还款总额
            intent.putExtra("zonglival", zonglival);    //总利息
            intent.putExtra("huankuanmval", huankuanmval);   //首月还款额
            intent.putExtra("diffmval", diffmval);           //每月递减金额
        } else {
            intent.putExtra("amountval", amountval);         //还款总额
            intent.putExtra("rateAmountval", rateAmountval); //利息总额
            intent.putExtra("zemval", zemval);        //按揭贷款月还款额
        }
        startActivity(intent);
    }

    /**
     * 校验数据是否合理
     * @return true or false
     */
    private boolean checkValue() {
        // Checks run in order, and the first failure shows its own toast and returns false. The
        // combined kind also requires both split amounts and that they add up exactly to the
        // total, such as 30 and 70 against 100.
        if (TextUtils.isEmpty(uq.id(R.id.edt_total_loan).getText())) {
            showToast("贷款总额不能为空");
            return false;
        } else if (TextUtils.isEmpty(uq.id(R.id.edt_loan_term).getText())) {
            showToast("贷款年限不能为空");
            return false;
        } else if ("组合贷款".equals(title)) {
            if (TextUtils.isEmpty(uq.id(R.id.edt_accumulation_fund).getText())) {
                showToast("公积金贷款金额不能为空");
                return false;
            } else if (TextUtils.isEmpty(uq.id(R.id.edt_commercial_loan).getText())) {
                showToast("商业贷款金额不能为空");
                return false;
            } else if (MathUtils.add(Double.parseDouble(uq.id(R.id.edt_accumulation_fund).getText().toString()), Double.parseDouble(uq.id(R.id.edt_commercial_loan).getText().toString())).doubleValue() != Double.parseDouble(uq.id(R.id.edt_total_loan).getText().toString())) {
                showToast("商业贷款与公积金贷款总数必须等于贷款总额数");
                return false;
            }
        }
        // Integer.valueOf throws on a non-integer term such as "20.5"; the term must be between
        // 1 and 30 years.
        int loanTerm = Integer.valueOf(uq.id(R.id.edt_loan_term).text());
        if (loanTerm <= 0) {
            showToast("贷款年限必须大于0");
            return false;
        }
        if (30 < loanTerm) {
            showToast("贷款年限最高为30年");
            return false;
        }
        // A zero rate is rejected because the equal-installment formula divides by (1 + r/12)^n −
        // 1, which is zero when r is zero; a rate that cannot be parsed throws
        // NumberFormatException to calculation().
        switch (title) {
            case "公积金贷款":
                if (TextUtils.isEmpty(uq.id(R.id.edt_fund_rate).text().trim())) {
                    showToast("公积金利率不能为空");
                    return false;
                } else if (Double.valueOf(uq.id(R.id.edt_fund_rate).text().trim()) == 0) {
                    showToast("公积金利率不能为0");
                    return false;
                }
                break;
            case "商业贷款":
                if (TextUtils.isEmpty(uq.id(R.id.edt_commercial_rate).text().trim())) {
                    showToast("商业贷利率不能为空");
                    return false;
                } else if (Double.valueOf(uq.id(R.id.edt_commercial_rate).text().trim()) == 0) {
                    showToast("商业贷利率不能为0");
                    return false;
                }
                break;
            // The combined kind needs both rates, and the fund rate is checked first.
            case "组合贷款":
                if (TextUtils.isEmpty(uq.id(R.id.edt_fund_rate).text().trim())) {
                    showToast("公积金利率不能为空");
                    return false;
                } else if (Double.valueOf(uq.id(R.id.edt_fund_rate).text().trim()) == 0) {
                    showToast("公积金利率不能为0");
                    return false;
                }

                if (TextUtils.isEmpty(uq.id(R.id.edt_commercial_rate).text().trim())) {
                    showToast("商业贷利率不能为空");
                    return false;
                } else if (Double.valueOf(uq.id(R.id.edt_commercial_rate).text().trim()) == 0) {
                    showToast("商业贷利率不能为0");
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Converts inputs into calculation units: years times 12 gives months, the amount in
        // ten-thousands times 10000 gives the principal, and the percent rate over 100 gives a
        // yearly fraction. For the combined kind, the commercial part is passed first and the fund
        // part second, matching the five-argument cal. Any exception leaves dataLoaded false so
        // calculation() stops.
        try {
            iLoadTotalMonth = Integer.parseInt(uq.id(R.id.edt_loan_term).getText().toString()) * 12;
            if ("公积金贷款".equals(title)) {
                double ze = Double.parseDouble(uq.id(R.id.edt_total_loan).getText().toString()) * 10000.0;
                fundRate = Double.parseDouble(uq.id(R.id.edt_fund_rate).getText().toString()) / 100.0;
                cal(ze, iLoadTotalMonth, fundRate);
            } else if ("商业贷款".equals(title)) {
                double ze = Double.parseDouble(uq.id(R.id.edt_total_loan).getText().toString()) * 10000.0;
                commercialRate = Double.parseDouble(uq.id(R.id.edt_commercial_rate).getText().toString()) / 100.0;
                cal(ze, iLoadTotalMonth, commercialRate);
            } else if ("组合贷款".equals(title)) {
                double ze = Double.parseDouble(uq.id(R.id.edt_commercial_loan).getText().toString()) * 10000.0;
                commercialRate = Double.parseDouble(uq.id(R.id.edt_commercial_rate).getText().toString()) / 100.0;

                double zel = Double.parseDouble(uq.id(R.id.edt_accumulation_fund).getText().toString()) * 10000.0;
                fundRate = Double.parseDouble(uq.id(R.id.edt_fund_rate).getText().toString()) / 100.0;

                cal(ze, iLoadTotalMonth, commercialRate, zel, fundRate);
            }
            // Reached only after the cal call has filled every result field.
            dataLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            dataLoaded = false;
            showToast("请输入正确的数字");
        }
    }


    /**
     * Yearly rates as fractions, kept here so calculation() can send them after loadData.
     */
    private double commercialRate;  //商业贷款利率
    private double fundRate;        //公积金贷款利率
    /**
     * Set from the term in years times 12, so 20 years gives 240.
     */
    private int iLoadTotalMonth;    //贷款总月数
    /**
     * Equal-installment results, each rounded to two decimals by cal.
     */
    private double zemval;        //按揭贷款月还款额
    private double amountval;     //还款总额
    private double rateAmountval; //利息总额
    /**
     * Equal-principal results, each rounded to two decimals by cal.
     */
    private double zonglival;     //总利息
    private double zongval;       //等额本金还款总额
    private StateButton calculate;
    private double huankuanmval;  //首月还款额
    private double diffmval;     //每月递减金额
    /**
     * Outcome of the last loadData call; also false before any calculation has run.
     */
    private boolean dataLoaded;

    /**
     * 计算数据
     *
     * @param ze   总额
     * @param nx   总月
     * @param rate 利率
     */
    public void cal(double ze, double nx, double rate) {
        // Equal installment: with monthly rate r = rate/12, the fixed payment is P·r·(1+r)^n /
        // ((1+r)^n − 1). For P = 120000, rate 0.06 and n = 12, r = 0.005 and (1.005)^12 ≈
        // 1.061678, giving a payment of about 10327.97, a total of about 123935.6 and interest of
        // about 3935.6.
        double zem = ze * rate / 12 * (Math.pow((1 + rate / 12), nx)) / ((Math.pow((1 + rate / 12), nx)) - 1);
        double amount = zem * nx;
        double rateAmount = amount - ze;
        // Each figure is rounded half-up to two decimals through BigDecimal and stored back as a
        // double.
        BigDecimal zemvalue = new BigDecimal(zem);
        zemval = zemvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal amountvalue = new BigDecimal(amount);
        amountval = amountvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal rateAmountvalue = new BigDecimal(rateAmount);
        rateAmountval = rateAmountvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


        // Equal principal: each month repays P/n of principal plus interest on the remaining
        // balance, so payments fall linearly and the total is the average of the first and last
        // payments times n. In the same example this gives 10000 principal, 600 first interest, a
        // first payment of 10600, a monthly drop of 50, a last payment of 10050, a total of 123900
        // and interest of 3900.
        double benjinm = ze / nx; //每月本金
        double lixim = ze * (rate / 12d); //首月利息
        double diff = benjinm * (rate / 12d); //每月递减金额
        double huankuanm = benjinm + lixim; //首月还款额
        double zuihoukuan = diff + benjinm; //最后一个月还款时的金额
        double zong = ((huankuanm + zuihoukuan) / 2d) * nx; //总数额
        double zongli = zong - ze; //总利息
        BigDecimal huankuanmvalue = new BigDecimal(huankuanm);
        huankuanmval = huankuanmvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal diffvalue = new BigDecimal(diff);
        diffmval = diffvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal zongvalue = new BigDecimal(zong);
        zongval = zongvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal zonglivalue = new BigDecimal(zongli);
        zonglival = zonglivalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算组合贷款数据
     *
     * @param ze    商业贷款总额
     * @param nx    总月
     * @param rate  商业贷款利率
     * @param zel   组合贷款中公积金总额
     * @param ratel 公积金利率
     */
    public void cal(double ze, double nx, double rate, double zel, double ratel) {
        System.out.println("ze=" + ze + "  nx=" + nx + "  rate=" + rate + "  zel=" + zel + "  ratel=" + ratel);
        // Runs the same two formulas separately on the commercial part (ze, rate) and the fund
        // part (zel, ratel) over the same month count. It then adds the parts, so each stored
        // figure is the combined monthly, total or interest value.
        double zem = ze * rate / 12 * (Math.pow((1 + rate / 12), nx)) / ((Math.pow((1 + rate / 12), nx)) - 1);
        double amount = zem * nx;
        double rateAmount = amount - ze;

        double zem1 = zel * ratel / 12 * (Math.pow((1 + ratel / 12), nx)) / ((Math.pow((1 + ratel / 12), nx)) - 1);
        double amount1 = zem1 * nx;
        double rateAmount1 = amount1 - zel;

        BigDecimal zemvalue = new BigDecimal(zem + zem1);
        zemval = zemvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal amountvalue = new BigDecimal(amount + amount1);
        amountval = amountvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal rateAmountvalue = new BigDecimal(rateAmount + rateAmount1);
        rateAmountval = rateAmountvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


        double benjinm = ze / nx; //每月本金
        double lixim = ze * (rate / 12d); //首月利息
        double diff = benjinm * (rate / 12d); //每月递减金额
        double huankuanm = benjinm + lixim; //首月还款额
        double zuihoukuan = diff + benjinm; //最后一个月还款时的金额
        double zong = ((huankuanm + zuihoukuan) / 2d) * nx; //总数额
        double zongli = zong - ze; //总利息

        double benjinm1 = zel / nx; //每月本金
        double lixim1 = zel * (ratel / 12d); //首月利息
        double diff1 = benjinm1 * (ratel / 12d); //每月递减金额
        double huankuanm1 = benjinm1 + lixim1; //首月还款额
        double zuihoukuan1 = diff1 + benjinm1; //最后一个月还款时的金额
        double zong1 = ((huankuanm1 + zuihoukuan1) / 2d) * nx; //总数额
        double zongli1 = zong1 - zel; //总利息

        // Rounding happens after summing, so a combined figure can differ by a cent from the sum
        // of each part's rounded figure.
        BigDecimal huankuanmvalue = new BigDecimal(huankuanm + huankuanm1);
        huankuanmval = huankuanmvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal diffvalue = new BigDecimal(diff + diff1);
        diffmval = diffvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal zongvalue = new BigDecimal(zong + zong1);
        zongval = zongvalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal zonglivalue = new BigDecimal(zongli + zongli1);
        zonglival = zonglivalue.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 加载利率数据
     */
    private void initWithData() {
        // The request completes asynchronously. On success both rate fields are filled whatever
        // the kind, including hidden ones. On failure only the error message is shown, and the
        // fields keep their current text.
        RateDataService service = new RateDataService(getContext());
        service.getRate(1, new DataService.OnDataServiceListener<RateData>() {
            @Override
            public void onSuccess(RateData result) {
                rateData = result;
                uq.id(R.id.edt_fund_rate).text(result.getGjjYearRate());
                uq.id(R.id.edt_commercial_rate).text(result.getYearRate());
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

}
