/*
 * Fills ShowBindStoresCodeActivity's route fields from its intent: storeName and storeCode are
 * read as string extras under their own names.
 */
package com.norvizo.module.binding;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowBindStoresCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowBindStoresCodeActivity substitute = (ShowBindStoresCodeActivity)target;
    substitute.storeName = substitute.getIntent().getStringExtra("storeName");
    substitute.storeCode = substitute.getIntent().getStringExtra("storeCode");
  }
}
