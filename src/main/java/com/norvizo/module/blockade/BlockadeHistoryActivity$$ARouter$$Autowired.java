/*
 * Fills BlockadeHistoryActivity's route fields from its intent: houseId as a string extra,
 * houseType as an int that keeps the field's value when absent.
 */
package com.norvizo.module.blockade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BlockadeHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlockadeHistoryActivity substitute = (BlockadeHistoryActivity)target;
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
    substitute.houseType = substitute.getIntent().getIntExtra("houseType", substitute.houseType);
  }
}
