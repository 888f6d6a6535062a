/*
 * Follows contract screens reached by router paths: schedules, loan progress, a sale's flow steps,
 * service evaluations and cancellations. Setup logs in before each test. Each test routes to a
 * screen, waits for its asynchronous data, clicks through, and checks the next screen's intent
 * class or text. Saved results are read back either from the served store or from the result a
 * screen sets when it finishes. From the store, the tests read the last stored evaluation and the
 * finance contract with id 1.
 */
package com.norvizo.module.contract;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.models.SellHouseCompactData;
import com.norvizo.module.contract.evaluate.EvaluateActivity;
import com.norvizo.module.contract.fragment.LoanContractFragm;
import com.norvizo.module.contract.progress.LoanStepActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Host.lastStored;
import static com.norvizo.host.Screens.content;
import static com.norvizo.host.Screens.drawnRow;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contract progress, a loan's steps, evaluations and cancellations. */
@RunWith(RobolectricTestRunner.class)
public class ContractProgressTest {

    @Before
    public void logIn() {
        Host.logIn();
    }

    @Test
    public void newHouseAndLoanContractProgress() {
        ARouter.getInstance().build("/uagent/contractSchedule").withString("id", "1").navigation();
        Activity schedule = open(next());
        // Contract 1 has two progress rows; this screen is only checked to load.
        waitUntil(() -> rows(schedule.findViewById(R.id.recyclerView)) == 2);

        // a sign bill with a loan shows the loan progress, its flow as the list's header
        ARouter.getInstance().build("/uagent/newHouseContract").withInt("CustomersId", 1).navigation();
        Activity contract = open(next());
        waitUntil(() -> texts(content(contract)).contains("N20261102"));
        // For this bill, the more button leads to the loan schedule. The intent's class is checked
        // before the intent is opened.
        contract.findViewById(R.id.more_btn).performClick();
        Intent loan = next();
        assertEquals(ContractLoanScheduleActivity.class.getName(), loan.getComponent().getClassName());
        Activity loanSchedule = open(loan);
        RecyclerView logs = loanSchedule.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(logs) == 2);
        assertTrue(texts(row(logs, 1)).contains("提交签单，办理贷款"));
    }

    @Test
    public void financeContractProgress() {
        ARouter.getInstance().build("/uagent/MyCompact").withInt("position", 3).navigation();
        // Position 3 opens the my-contracts screen on its loan tab. The list is taken from the
        // loan fragment through a helper in another test class.
        RecyclerView loans = ContractsTest.list(open(next()), LoanContractFragm.class);
        waitUntil(() -> rows(loans) == 2);
        loans.scrollToPosition(1);
        // Scrolls to the second row and waits until it is drawn, because a row that has not been
        // drawn may have no view yet.
        waitUntil(() -> drawnRow(loans, 1) != null);
        drawnRow(loans, 1).findViewById(R.id.contract_schedule_tv).performClick();
        Activity progress = open(next());
        waitUntil(() -> texts(content(progress)).contains("审批通过"));
        assertTrue(texts(content(progress)).contains("50万元"));
    }

    @Test
    public void saleContractFlowShowsItsSteps() {
        ARouter.getInstance().build("/uagent/contractDetails").withString("id", "1").navigation();
        Activity contract = open(next());
        ViewGroup flows = contract.findViewById(R.id.documentary_lin);
        // The two flow entries are added as child views once the contract loads. The first entry
        // opens the loan step screen.
        waitUntil(() -> flows.getChildCount() == 2);
        flows.getChildAt(0).performClick();
        Intent step = next();
        assertEquals(LoanStepActivity.class.getName(), step.getComponent().getClassName());
        Activity steps = open(step);
        ListView list = steps.findViewById(R.id.list_view);
        // The adapter is set only after loading, so it is checked for null first.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(texts(row(list, 0)).contains("已递件"));
    }

    private static SellHouseCompactData.CustomServiceBean service() {
        // Builds the customer-service person passed as a parcelable. Only the full name is set,
        // and the saved evaluation's member name is checked against it.
        SellHouseCompactData.CustomServiceBean service = new SellHouseCompactData.CustomServiceBean();
        service.setFullName("客服小林");
        return service;
    }

    @Test
    public void evaluateTheServiceAndReadTheEvaluations() {
        ARouter.getInstance().build("/uagent/EvaluateList").withString("id", "1").withString("type", "二手房")
                .withParcelable("customService", service()).navigation();
        Activity evaluations = open(next());
        RecyclerView list = evaluations.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list) == 1);

        // One evaluation is already listed before the new one is written.
        evaluations.findViewById(R.id.evaluate_btn).performClick();
        Intent write = next();
        assertEquals(EvaluateActivity.class.getName(), write.getComponent().getClassName());
        Activity evaluate = open(write);
        ((RatingBar) evaluate.findViewById(R.id.service_score)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.contentEt)).setText("手续办得很快");
        evaluate.findViewById(R.id.submitSB).performClick();
        waitUntil(evaluate::isFinishing);
        // The evaluation just written is the last one stored. Its content, its stars from the
        // rating bar and its member name are checked.
        JSONObject added = lastStored("evaluations");
        assertEquals("手续办得很快", added.getString("Content"));
        assertEquals(4, added.getIntValue("Stars"));
        assertEquals("客服小林", added.getJSONObject("Member").getString("Name"));
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());

        // Clicking the listed row opens that evaluation's detail screen.
        row(list, 0).performClick();
        Activity detail = open(next());
        waitUntil(() -> texts(content(detail)).contains(" 服务周到"));
    }

    @Test
    public void evaluationWithoutAScoreIsRefused() {
        ARouter.getInstance().build("/uagent/Evaluate").withString("id", "1").withString("type", "二手房")
                .withParcelable("customService", service()).navigation();
        Activity evaluate = open(next());
        ((EditText) evaluate.findViewById(R.id.contentEt)).setText("还行");
        evaluate.findViewById(R.id.submitSB).performClick();
        // The missing-score refusal appears as text in the screen's content and is checked there,
        // not as a toast.
        waitUntil(() -> texts(content(evaluate)).contains("请为客服评分"));
        assertEquals(2, Host.standIn().store().all("evaluations").size());
    }

    @Test
    public void cancellationNeedsAReason() {
        ARouter.getInstance().build("/uagent/contractCancelLoan").withString("name", "卫先生").withString("phone", "13400000001").navigation();
        Activity cancel = open(next());
        cancel.findViewById(R.id.submit_btn).performClick();
        // With an empty reason, submitting shows a message box asking for one.
        assertEquals("请输入原因", messageBox());
        ((EditText) cancel.findViewById(R.id.reason_et)).setText("客户不买了");
        cancel.findViewById(R.id.submit_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        // The typed reason comes back to the caller in the result intent under the remark key.
        assertEquals("客户不买了", shadowOf(cancel).getResultIntent().getStringExtra("remark"));
    }

    @Test
    public void cancelAFinanceContract() {
        // the loan row sends its id zero-padded
        ARouter.getInstance().build("/uagent/CancelFinanceContract").withString("id", "00000001")
                .withString("name", "卫先生").withString("phone", "13400000001").navigation();
        Activity cancel = open(next());
        assertTrue(texts(content(cancel)).contains("客户：卫先生"));
        ((EditText) cancel.findViewById(R.id.reason_et)).setText("客户改用公积金贷款");
        cancel.findViewById(R.id.submit_btn).performClick();
        // Once the screen has finished, finance contract 1 in the store carries the new status and
        // the typed reason. The padded id 00000001 is read back as record 1.
        waitUntil(cancel::isFinishing);
        JSONObject contract = Host.standIn().store().get("finContracts", 1);
        assertEquals("申请撤单", contract.getString("Status"));
        assertEquals("客户改用公积金贷款", contract.getString("remark"));
    }
}
