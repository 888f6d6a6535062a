/*
 * Shows one evaluation. The injected id goes to EvaluateDS.getDetailData. On success the result is
 * bound to the layout, the operator's picture is loaded into head_portrait and the member's into
 * service_head_portrait, and the attached files are laid out by DisplayPicture. A loading view
 * covers the page until then. On failure it shows the error with a retry that repeats the request.
 */
package com.norvizo.module.contract.evaluate;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.DisplayPicture;
import com.norvizo.data_service.EvaluateDS;
import com.norvizo.databinding.ActivityEvaluateDetailBinding;
import com.norvizo.models.EvaluateListData;

/**
 * 评价详情：评价人、被评价的客服、星级、内容与图片。
 */
@Route(path = "/uagent/EvaluateDetail", extras = 1)
public class EvaluateDetailActivity extends ToolbarActivity {

    /**
     * Evaluation id as a string; the evaluation list builds it from each item's id.
     */
    @Autowired
    String id;

    private ActivityEvaluateDetailBinding binding;
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadData, which reads id.
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.activity_evaluate_detail);
        setToolbarTitle("评价详情");
        // The load view wraps the whole root, so nothing of the page shows until the detail
        // arrives or fails.
        loadView = new ULoadView(binding.getRoot());
        loadView.showLoading();
        loadData();
    }

    final void loadData() {
        new EvaluateDS(this).getDetailData(id, new DataService.OnDataServiceListener<EvaluateListData>() {
            @Override
            public void onSuccess(EvaluateListData result) {
                binding.setData(result);
                ((SimpleDraweeView) findView(R.id.head_portrait)).setImageURI(HttpUtils.getImageUrl(result.getOperator().getPicture()));
                ((SimpleDraweeView) findView(R.id.service_head_portrait)).setImageURI(HttpUtils.getImageUrl(result.getMember().getPicture()));
                // DisplayPicture is given the root view and renders the evaluation's files into
                // it.
                new DisplayPicture(EvaluateDetailActivity.this, binding.getRoot()).setData(result.getFiles());
                loadView.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                loadView.showError(errorMsg, v -> {
                    loadView.showLoading();
                    loadData();
                });
            }
        });
    }
}
