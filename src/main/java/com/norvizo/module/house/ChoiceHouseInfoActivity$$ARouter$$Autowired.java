/*
 * Copies the estate, room, onlyRent and onlySell extras from the activity's launching intent into
 * its matching fields. It runs when the activity calls ARouter inject in onCreate.
 */
package com.norvizo.module.house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceHouseInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChoiceHouseInfoActivity substitute = (ChoiceHouseInfoActivity)target;
    substitute.estate = substitute.getIntent().getParcelableExtra("estate");
    substitute.room = substitute.getIntent().getParcelableExtra("room");
    // When an extra is absent, each boolean keeps its current field value, which is false by
    // default.
    substitute.onlyRent = substitute.getIntent().getBooleanExtra("onlyRent", substitute.onlyRent);
    substitute.onlySell = substitute.getIntent().getBooleanExtra("onlySell", substitute.onlySell);
  }
}
