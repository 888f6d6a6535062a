/*
 * Copies the launching intent's extras into HouseOwnerActivity's public fields when onCreate calls
 * ARouter inject. Missing boolean and int extras keep the field's current value, while missing
 * string extras set the field to null, which replaces the estate default.
 */
package com.norvizo.module.usedhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseOwnerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseOwnerActivity substitute = (HouseOwnerActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.isFollowUp = substitute.getIntent().getBooleanExtra("isFollowUp", substitute.isFollowUp);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.houseTitle = substitute.getIntent().getStringExtra("houseTitle");
    substitute.isSeeOwner = substitute.getIntent().getBooleanExtra("isSeeOwner", substitute.isSeeOwner);
    substitute.estate = substitute.getIntent().getStringExtra("estate");
  }
}
