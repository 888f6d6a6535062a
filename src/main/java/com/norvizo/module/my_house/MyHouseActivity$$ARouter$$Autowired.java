package com.norvizo.module.my_house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyHouseActivity substitute = (MyHouseActivity)target;
    substitute.IsHquality = substitute.getIntent().getBooleanExtra("IsHquality", substitute.IsHquality);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
