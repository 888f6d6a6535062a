/*
 * Fills DatumHouseOwnerActivity's fields from its intent when ARouter injects it. id and
 * datumTitle are strings that stay null when absent, and isFollowUp is a boolean that keeps its
 * current value, false by default.
 */
package com.norvizo.module.datum;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DatumHouseOwnerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DatumHouseOwnerActivity substitute = (DatumHouseOwnerActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.isFollowUp = substitute.getIntent().getBooleanExtra("isFollowUp", substitute.isFollowUp);
    substitute.datumTitle = substitute.getIntent().getStringExtra("datumTitle");
  }
}
