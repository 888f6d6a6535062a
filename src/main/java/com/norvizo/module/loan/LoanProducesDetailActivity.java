/*
 * Shows one loan product's details and lets the user start a report for it or share it. onCreate
 * injects the route extras, sets the title, shows a loading view and fetches the product by id;
 * the report and share actions later read the bound result. The report button opens an action
 * sheet. Adding from contacts requests READ_CONTACTS, opens the contact picker once granted, and
 * its result opens the edit screen with the chosen name and phone. Adding directly opens the edit
 * screen without them, and both routes pass the product id, loan type, title and the incoming
 * loanReportData.
 */
package com.norvizo.module.loan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.ScrollView;

import cn.ixmeren.common.permission.MPermission;
import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.widget.ActionSheet;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.cache.UCache;
import com.norvizo.common.share.ShareDialog;
import com.norvizo.data_service.LoanProducesDetailDataService;
import com.norvizo.databinding.ActLoanProducesDetailBinding;
import com.norvizo.models.LoanProducesDetailData;
import com.norvizo.models.LoanReportData;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*********************************************
 * @desc 贷款产品详情页面
 **********************************************/
@Route(path = "/uagent/loanDetail")
public class LoanProducesDetailActivity extends ToolbarActivity {
    private ScrollView scrollView;
    private ActLoanProducesDetailBinding binding;

    /**
     * Product id sent with the detail request; it is 0 when the intent has no such extra.
     */
    @Autowired
    int id;
    /**
     * Toolbar title; when it is null or empty, a fixed title is used instead.
     */
    @Autowired
    String title;
    /**
     * Passed on unchanged to the edit screen, which builds a new report when it is null.
     */
    @Autowired
    LoanReportData loanReportData;
    private ULoadView mLoadView;
    /**
     * Request code of the contact picker, matched again in onActivityResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 400;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = (ActLoanProducesDetailBinding) loadUIWithDataBinding(R.layout.act_loan_produces_detail);
        setToolbarTitle(TextUtils.isEmpty(title) ? "贷款产品详情":title);
        showBack(true);
        initView();
        initData();
    }

    /**
     * Both outcomes hide the loading view; on failure nothing is bound and no message is shown.
     */
    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        new LoanProducesDetailDataService(this).getData(params, new DataService.OnDataServiceListener<LoanProducesDetailData>() {
            @Override
            public void onSuccess(LoanProducesDetailData result) {
                mLoadView.hide();
                binding.setData(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                mLoadView.hide();
            }
        });
    }


    private void initView() {
        scrollView = (ScrollView)findView(R.id.scrollView);
        mLoadView = new ULoadView(scrollView);
        mLoadView.showLoading();


        // Item order matters: index 0 is the contacts route and any other index is the direct
        // route, as the delegate below tests.
        List<ActionSheet.ASItem> items = new ArrayList<>();
        ActionSheet.ASItem asItem = new ActionSheet.ASItem(0, "从通讯录添加", false, null);
        ActionSheet.ASItem asItem2 = new ActionSheet.ASItem(0, "直接添加", false, null);
        items.add(asItem);
        items.add(asItem2);

        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setItems(items);

        uq.id(R.id.btn_loan).clicked(v -> {
            // The delegate is set again on each click and reads binding.getData() only when an
            // item is chosen, so the product must have loaded by then.
            actionSheet.delegate = (index, item) -> {
                if (index == 0) {
                    // Request code 1 links this request to the methods annotated with
                    // OnMPermissionGranted(1) and OnMPermissionDenied(1).
                    MPermission.with(this)
                            .addRequestCode(1)
                            .permissions(Manifest.permission.READ_CONTACTS)
                            .request();
                } else {
                    LoanProducesDetailData data = binding.getData();
                    if (data == null) {
                        return;
                    }
                    ARouter.getInstance().build("/uagent/loanInfoEdit")
                            .withInt("id", data.getId())
                            .withParcelable("loanReportData", loanReportData)
                            .withString("loanType", data.getLoanType())
                            .withString("productName", data.getTitle()).navigation();
                }
            };

            actionSheet.show();

        });
        (uq.id(R.id.ll_loan_share)).clicked(v -> {
            share();
        });

    }


    /**
     * 分享
     */
    public void share() {
        if (binding.getData() == null) {
            return;
        }
        String resource = UCache.get().getCity().getResource();
        // The share link joins the city's resource base, "F/", the product id and ".html"; a base
        // "R" with id 12 gives "RF/12.html".
        String url = resource + "F/" + binding.getData().getId() + ".html";
        ShareDialog share = new ShareDialog(this);
        share.setShareTitle("示例之家");
        share.setShareContent(binding.getData().getTitle());
        share.setShareUrl(url);
        //判断分享的是哪种图片
        String strLoanType = binding.getData().getLoanType();
        UMImage image = null;
        // Five known loan type strings each choose their own icon, and any other type, or an empty
        // or null one, falls back to icon_dai.
        if (!android.text.TextUtils.isEmpty(strLoanType)) {
            if (strLoanType.equals("车贷")) {
                image = new UMImage(this, R.mipmap.icon_che);
            } else if (strLoanType.equals("房贷")) {
                image = new UMImage(this, R.mipmap.icon_fang);
            } else if (strLoanType.equals("消费贷")) {
                image = new UMImage(this, R.mipmap.icon_xiao);
            } else if (strLoanType.equals("信用贷")) {
                image = new UMImage(this, R.mipmap.icon_xin);
            } else if (strLoanType.equals("保单贷")) {
                image = new UMImage(this, R.mipmap.icon_bao);
            } else {
                image = new UMImage(this, R.mipmap.icon_dai);
            }
        } else {
            image = new UMImage(this, R.mipmap.icon_dai);
        }

        share.setShareImage(image);
        share.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contact picker's code is handled; other request codes do nothing here.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (data != null) {
                    // The array from Utils.getCustomer is read as name at index 0 and phone at
                    // index 1; when it is empty, or the product never loaded, no screen is opened.
                    String[] info = Utils.getCustomer(getActivity(), data);
                    if (info.length != 0 && binding.getData() != null) {
                        LoanProducesDetailData loanProducesDetailData = binding.getData();
                        ARouter.getInstance().build("/uagent/loanInfoEdit")
                                .withInt("id", loanProducesDetailData.getId())
                                .withParcelable("loanReportData", loanReportData)
                                .withString("customerName", info[0])
                                .withString("customerPhone", info[1])
                                .withString("loanType", loanProducesDetailData.getLoanType())
                                .withString("productName", loanProducesDetailData.getTitle()).navigation();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to MPermission, which calls the annotated method that matches request
        // code 1.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @OnMPermissionGranted(1)
    public void onBasicPermissionSuccess(){
        // Opens the system contact picker; its result comes back to onActivityResult under
        // PERMISSION_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    @OnMPermissionDenied(1)
    public void onBasicPermissionFailed(){

        // When the denial dialog is dismissed, by its button or any other way, this activity
        // finishes.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("授权失败，您无法获取联系人")
                .setPositiveButton("知道了", null)
                .setOnDismissListener(dialog -> getActivity().finish())
                .create();
        alertDialog.show();
    }
}
