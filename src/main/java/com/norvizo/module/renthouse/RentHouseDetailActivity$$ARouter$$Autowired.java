/*
 * Copies the launch Intent's extras into a RentHouseDetailActivity's public fields, reading id and
 * title as strings and isFromQuery and AGAIN_TAG as booleans.
 */
package com.norvizo.module.renthouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RentHouseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RentHouseDetailActivity substitute = (RentHouseDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The field's current value is passed as the default, so a missing extra leaves the boolean as
    // it was rather than forcing false.
    substitute.isFromQuery = substitute.getIntent().getBooleanExtra("isFromQuery", substitute.isFromQuery);
    substitute.AGAIN_TAG = substitute.getIntent().getBooleanExtra("AGAIN_TAG", substitute.AGAIN_TAG);
  }
}
