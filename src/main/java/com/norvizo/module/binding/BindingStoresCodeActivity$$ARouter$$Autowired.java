/*
 * Fills BindingStoresCodeActivity's route fields from its intent: storeName, store and storeCode
 * are read as string extras under their own names; isRegister and hasHeadPortrait as boolean
 * extras, keeping the field's value when missing.
 */
package com.norvizo.module.binding;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindingStoresCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindingStoresCodeActivity substitute = (BindingStoresCodeActivity)target;
    substitute.storeName = substitute.getIntent().getStringExtra("storeName");
    substitute.store = substitute.getIntent().getStringExtra("store");
    substitute.isRegister = substitute.getIntent().getBooleanExtra("isRegister", substitute.isRegister);
    substitute.hasHeadPortrait = substitute.getIntent().getBooleanExtra("hasHeadPortrait", substitute.hasHeadPortrait);
    substitute.storeCode = substitute.getIntent().getStringExtra("storeCode");
  }
}
