/*
 * Injects the route extras, fills in the store name and code, and shows a head portrait picker
 * only to a registering agent who has no portrait. On submit, the code is checked first. Then
 * either the bind runs at once, or the picked portrait is uploaded with the bind chained after it.
 */
package com.norvizo.module.binding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.SubmitListener;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.cropper.CroppedPicture;
import com.norvizo.data_service.BindingStoreDataService;

/**
 * 绑定门店编码: the agent binds to a store by its code. A new agent (isRegister) without a head
 * portrait crops one here, which is saved before the bind. RESULT_OK once bound.
 */
@Route(path = "/uagent/BindingStoresCode")
public class BindingStoresCodeActivity extends ToolbarActivity {

    @Autowired
    String storeName;
    @Autowired
    String store;
    @Autowired
    boolean isRegister;
    @Autowired
    boolean hasHeadPortrait;
    @Autowired
    String storeCode;

    private BindingStoreDataService dataService;
    /**
     * The head portrait asked for while registering, else null.
     */
    private CroppedPicture headPortrait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fields are read below, or storeName and storeCode stay null.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_binding_stores_code);
        setToolbarTitle("绑定门店");
        dataService = new BindingStoreDataService(this);
        uq.id(R.id.store_name).text(storeName);
        uq.id(R.id.store_code_et).text(storeCode);
        if (isRegister && !hasHeadPortrait) {
            uq.id(R.id.head_portrait_layout).visible();
            headPortrait = new CroppedPicture(this, findView(R.id.header_view));
        }
        uq.id(R.id.btn_submit).clicked(v -> submit());
    }

    private void submit() {
        // Trimmed, so a code made only of spaces counts as empty.
        String code = uq.id(R.id.store_code_et).text().trim();
        if (TextUtils.isEmpty(code)) {
            messageBox.error("请输入门店编码");
        } else if (headPortrait == null) {
            dataService.bindStore(code, user.getId(), new SubmitListener(this));
        } else if (!headPortrait.isPicked()) {
            messageBox.error("请上传头像");
        } else {
            // The bind is handed to the upload's listener as a follow-up rather than called here,
            // so it runs only when that listener invokes it, not alongside the upload.
            headPortrait.upload(dataService::updateImagePath,
                    new SubmitListener(this, () -> dataService.bindStore(code, user.getId(), new SubmitListener(this))));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a registering agent without a portrait has a picker to receive crop results; for
        // everyone else headPortrait is null.
        if (headPortrait != null) {
            headPortrait.onActivityResult(requestCode, resultCode, data);
        }
    }
}
