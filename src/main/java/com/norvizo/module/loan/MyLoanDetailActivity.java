/*
 * Shows one of the user's internal loan applications, fetched by the route id, with a horizontal
 * strip of its attached pictures. onCreate covers the scroll view with a loading state and calls
 * loadData. On success the result is bound to the layout, its files become previews, and the
 * picture section is hidden when there are none. On failure the error shows with a retry that
 * repeats the same request.
 */
package com.norvizo.module.loan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.data_service.MyLoanDetailDataService;
import com.norvizo.databinding.ActMyLoanDetailBinding;
import com.norvizo.models.MyLoanData;
import com.norvizo.module.contract.adapter.LoanContractDetailsImgAdapter;

import java.util.ArrayList;

/**
 * 贷款详情：我的一笔内部贷款申请（申请人、金额、审批）与附件图片。
 */
@Route(path = "/uagent/myLoanDetail")
public class MyLoanDetailActivity extends ToolbarActivity {

    @Autowired
    String id;

    @Autowired
    String title;

    private ActMyLoanDetailBinding binding;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_my_loan_detail);
        setToolbarTitle(title);
        loadView = new ULoadView(binding.scrollView);
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new MyLoanDetailDataService(this).getData(id, new DataService.OnDataServiceListener<MyLoanData>() {
            @Override
            public void onSuccess(MyLoanData result) {
                binding.setData(result);
                // A null file list is treated as an empty one, so previews always gets a list and
                // the picture section is then hidden.
                ArrayList<ImagePreview> files = DisplayPicture.previews(result.getFiles() == null ? new ArrayList<>() : result.getFiles());
                findView(R.id.imgs_layout_parent).setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
                RecyclerView recyclerView = findView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(MyLoanDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(new LoanContractDetailsImgAdapter(MyLoanDetailActivity.this, files));
                loadView.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                // The retry sends the same id from the intent again.
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }
}
