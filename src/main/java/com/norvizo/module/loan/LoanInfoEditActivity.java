/*
 * Collects a loan report for one product, checks it, uploads any picked pictures and then posts
 * the report. onCreate injects the route extras, then binds either the passed LoanReportData or a
 * new one prefilled with the customer name and phone. The submit button runs verifyInfo, then
 * uploadFile; its upload-success path, or its no-picture path, calls submitData. The bound data
 * object is the shared state: the form edits it in place, and submitData reads it back, adds the
 * product id, uploaded file addresses and product name, and sends it with the loan type.
 */
package com.norvizo.module.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ScrollView;

import cn.ixmeren.common.util.CheckUtil;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.PicturePicker;
import com.norvizo.common.SimpleUploadCallback;
import com.norvizo.common.UploadHelper;
import com.norvizo.data_service.LoanInfoEditDataService;
import com.norvizo.databinding.ActLoanInfoEditBinding;
import com.norvizo.models.LoanReportData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*********************************************
 * @desc 贷款信息填写页面
 **********************************************/
@Route(path = "/uagent/loanInfoEdit")
public class LoanInfoEditActivity extends ToolbarActivity {
    /**
     * Holds the form's data object; verifyInfo and submitData both read the report back through
     * binding.getData().
     */
    private ActLoanInfoEditBinding binding;
    private PicturePicker mPicturePicker;
    /**
     * Server addresses of uploaded pictures, filled by the upload callback and attached to the
     * report in submitData; it stays empty when no picture was picked.
     */
    private List<String> files = new ArrayList<>();

    /**
     * Product id written into the report as its product id; it stays 0 when the intent has no "id"
     * extra.
     */
    @Autowired
    int id;
    /**
     * Report handed over by the detail screen; null means onCreate builds a new one.
     */
    @Autowired
    LoanReportData loanReportData;
    @Autowired
    String loanType;
    @Autowired
    String customerName;
    @Autowired
    String customerPhone;
    @Autowired
    String productName;
    private ULoadView uLoadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the null check below, because it is what fills loanReportData
        // and the customer fields from the intent extras.
        ARouter.getInstance().inject(this);

        binding = (ActLoanInfoEditBinding) loadUIWithDataBinding(R.layout.act_loan_info_edit);
        // Without passed data, a new report is made with IsMan set to true and the name and phone
        // from the extras, which are null when the detail screen's direct-add route opened this
        // screen.
        if (loanReportData == null) {
            loanReportData = new LoanReportData();
            LoanReportData.CurrentBean currentBean = new LoanReportData.CurrentBean();
            currentBean.setIsMan(true);
            loanReportData.setCurrent(currentBean);
            loanReportData.getCurrent().setIsMan(true);
            loanReportData.getCurrent().setName(customerName);
            loanReportData.getCurrent().setPhone(customerPhone);
        }
        // Binding this instance lets the form edit the same object that submitData later
        // serializes.
        binding.setData(loanReportData);
        setToolbarTitle("贷款产品报备");


        mPicturePicker = PicturePicker.newInstance(this);
        // Caps the number of pictures the user can pick at 15.
        mPicturePicker.setMax(15);

        showBack(true);
        initView();
    }

    private void initView() {
        ScrollView scrollView = (ScrollView) findView(R.id.scrollView);
        uLoadView = new ULoadView(scrollView);

        findView(R.id.btn_loan).setOnClickListener(v -> {
            if (verifyInfo()) {
                uploadFile();
            }
        });
    }

    /**
     * Checks the fields in a fixed order (name, phone present, phone format via
     * CheckUtil.isMobileNO, age, amount, then term) and shows only the first failing message. Text
     * made only of spaces counts as empty, so a name of " " trims to "" and fails.
     */
    private boolean verifyInfo() {
        boolean isOk = false;
        LoanReportData data = binding.getData();
        String name = data.getCurrent().getName();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            messageBox.error("客户姓名不能为空");
        } else {
            String phone = data.getCurrent().getPhone();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
                messageBox.error("客户联系方式不能为空");
            } else {
                if (!CheckUtil.isMobileNO(phone)) {
                    messageBox.error("客户联系方式不正确");
                } else {
                    String age = data.getCurrent().getAge();
                    if (TextUtils.isEmpty(age) || TextUtils.isEmpty(age.trim())) {
                        messageBox.error("客户年龄不能为空");
                    } else {
                        String amount = data.getCurrent().getAmount();
                        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(amount.trim())) {
                            messageBox.error("贷款金额不能为空");
                        } else {
                            //判断贷款年限
                            String isGongJiJin = data.getCurrent().getYears();
                            // The term is the last check, and this else branch is the only place
                            // isOk becomes true.
                            if (TextUtils.isEmpty(isGongJiJin) || TextUtils.isEmpty(isGongJiJin.trim())) {
                                messageBox.error("贷款期限不能为空");
                            } else {
                                isOk = true;
                            }

                        }
                    }
                }
            }
        }

        return isOk;

    }


    /**
     * 上传文件并提交数据
     */
    private void uploadFile() {
        // With pictures, submission waits until the upload finishes; without them it posts at once
        // with the empty file list.
        if (mPicturePicker.hasPicture()) {
            UploadHelper uploadHelper = new UploadHelper(this);
            uploadHelper.upload(mPicturePicker.getPictures());
            uploadHelper.setUploadHandler(new SimpleUploadCallback(this) {
                @Override
                public void onUploadSuccess(JSONArray files) {
                    super.onUploadSuccess(files);
                    LoanInfoEditActivity.this.files.clear();
                    // Each returned entry is cast to String; an entry that cannot be read is
                    // logged and skipped, and the report is still submitted with the rest.
                    for (int i = 0; i < files.length(); i++) {
                        try {
                            String s = (String) files.get(i);
                            NSLog("图片地址=========》" + s);
                            LoanInfoEditActivity.this.files.add(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    submitData();
                }

                @Override
                public void onUploadFail(String errorMsg) {
                    super.onUploadFail(errorMsg);
                    // When the upload fails nothing is submitted, and the form stays open so the
                    // button can be pressed again.
                    messageBox.error(errorMsg);
                }
            });
        } else {
            submitData();
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        try {

            uLoadView.showLoading("正在上传数据...");
            LoanReportData data = binding.getData();
            LoanReportData.CurrentBean currentData = data.getCurrent();
            // The product id, file addresses and product name are written into the bound
            // CurrentBean itself, so they remain on it after this call.
            currentData.setProductId(id);
            currentData.setFiles(files);
            currentData.setProductName(productName);
            // fastjson serializes the bean, and the text is parsed again as an org.json JSONObject
            // so the LoanType key can be added next to the bean's fields.
            String postText = JSON.toJSONString(currentData);
            JSONObject jsonObject = new JSONObject(postText);
            jsonObject.put("LoanType", loanType);
            NSLog("报备========》" + jsonObject);
            new LoanInfoEditDataService(this).submitData(jsonObject, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    // On success the server's message is shown as a toast and the screen closes.
                    uLoadView.hide();
                    showToast(result);
                    finish();
                }

                @Override
                public void onFailure(String errorMsg) {
                    // On failure the loading view is hidden and the screen stays open with the
                    // form as it was.
                    uLoadView.hide();
                    messageBox.error(errorMsg);
                }
            });
        } catch (JSONException e) {
            // A JSONException from parsing or put is only logged.
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the picker can receive the pictures that were chosen or
        // taken.
        mPicturePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The picker is released before the superclass teardown runs.
        mPicturePicker.destroy();
        super.onDestroy();
    }
}
