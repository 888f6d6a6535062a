/*
 * Shows the detail screen for one datum record. It reads the routed extras, binds the record
 * fetched by DatumDS into the data-bound layout, and offers buttons that route to the owner view
 * and to the follow-up list. Loading, error and retry states are shown through the ILoadVew that
 * wraps layout_body. Viewing an owner leaves an entry in the "datumCache" OwnerCache, and back is
 * blocked while that entry exists. A successful AddFollowUp result under FOLLOW_UP_CODE clears the
 * entry and sets isFollowUp, so later follow-up-list launches carry true.
 */
package com.norvizo.module.datum;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.cache.OwnerCache;
import com.norvizo.data_service.DatumDS;
import com.norvizo.databinding.ActDatumDetailBinding;
import com.norvizo.models.Datum;

@Route(path = "/uagent/datumDetail", extras = 1)
public class DatumDetailActivity extends ToolbarActivity {

    /**
     * Request code shared by every AddFollowUp launch, so onActivityResult can recognise their
     * results.
     */
    private static final int FOLLOW_UP_CODE = 1;

    @Autowired
    String datumID;
    @Autowired
    String title;
    /**
     * When true, a failure whose message equals the compared literal is handled as a deleted
     * record that can still be followed up; otherwise every failure offers a plain retry.
     */
    @Autowired
    boolean AGAIN_TAG;
    /**
     * Starts false and becomes true only after AddFollowUp returns RESULT_OK; it is forwarded to
     * the follow-up list.
     */
    public boolean isFollowUp = false;
    ActDatumDetailBinding binding;
    ILoadVew loadVew;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything reads datumID or title, which stay null until then.
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_datum_detail);
        setToolbarTitle(title);
        // Always opens the owner view with isFollowUp false, so that view caches the owner unless
        // the record is flagged as needing no follow-up.
        uq.id(R.id.btn_check_host).clicked(v -> {
            ARouter.getInstance().build("/uagent/datumHouseOwner")
                    .withString("id", datumID)
                    .withBoolean("isFollowUp", false)
                    .navigation();
        });
        uq.id(R.id.layout_follow_up).clicked(v -> {
            ARouter.getInstance().build("/uagent/FollowUpList")
                    .withString("dataId", datumID)
                    .withString("type", "洗业主")
                    .withString("houseTitle", title)
                    .withBoolean("isFollowUp", isFollowUp)
                    .navigation();

        });
        // The loader covers layout_body and stays in the loading state until initWithData reports
        // back.
        loadVew = new ULoadView(uq.id(R.id.layout_body).getLinearLayout());
        loadVew.showLoading();
        initWithData();
    }

    /**
     * Fetches the record for datumID; success binds it and hides the loader, and failure chooses
     * between the deleted-record path and a retry path.
     */
    final void initWithData() {
        new DatumDS(this).getDatumDetail(datumID, new DataService.OnDataServiceListener<Datum>() {
            @Override
            public void onSuccess(Datum result) {
                binding.setDatum(result);
                loadVew.hide();
            }

            @Override
            public void onFailure(String errorMsg) {
                // In the deleted-record case both a confirm dialog and the error view offer to
                // start AddFollowUp for the same datumID, so the user can follow up from either
                // one.
                if (AGAIN_TAG && "暂无信息".equals(errorMsg)) {
                    messageBox.confirm("该条数据已被删除，是否继续跟进", (dialog, which) -> {
                        ARouter.getInstance().build("/uagent/AddFollowUp")
                                .withString("dataId", datumID)
                                .withString("type", "洗业主")
                                .navigation(DatumDetailActivity.this, FOLLOW_UP_CODE);
                    });
                    loadVew.showError("该条数据已被删除", "前往跟进", (view) -> {
                        ARouter.getInstance().build("/uagent/AddFollowUp")
                                .withString("dataId", datumID)
                                .withString("type", "洗业主")
                                .navigation(DatumDetailActivity.this, FOLLOW_UP_CODE);
                    });
                } else {
                    // Retry shows the loader again and re-enters initWithData, so repeated
                    // failures loop through this branch with no limit.
                    loadVew.showError(errorMsg, (view) -> {
                        loadVew.showLoading();
                        initWithData();
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful AddFollowUp counts; a cancelled one leaves the cache in place, so back
        // stays blocked.
        if (requestCode == FOLLOW_UP_CODE && RESULT_OK == resultCode) {
            isFollowUp = true;
            clearSeeOwner();
        }
    }

    /**
     * Uses the same "datumCache" store that DatumHouseOwnerActivity writes to and onBackPressed
     * checks.
     */
    private void clearSeeOwner() {
        OwnerCache.getInstance(getApplicationContext(), "datumCache").clear();
    }

    @Override
    public void onBackPressed() {
        // An owner was viewed without a follow-up: require one before leaving
        if (OwnerCache.getInstance(getApplicationContext(), "datumCache").hasCache()) {
            // Confirming opens AddFollowUp but the activity stays open either way; only a
            // RESULT_OK return clears the cache so that the next back press exits.
            messageBox.confirm("您还没有写跟进哦，要填写跟进后才能退出！", ((dialog, which) -> {
                ARouter.getInstance().build("/uagent/AddFollowUp")
                        .withString("dataId", datumID)
                        .withString("type", "洗业主")
                        .navigation(this, FOLLOW_UP_CODE);
            }));
        } else {
            super.onBackPressed();
        }

    }
}
