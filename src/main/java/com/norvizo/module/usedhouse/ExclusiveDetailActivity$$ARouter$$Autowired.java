package com.norvizo.module.usedhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExclusiveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExclusiveDetailActivity substitute = (ExclusiveDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.houseType = substitute.getIntent().getIntExtra("houseType", substitute.houseType);
  }
}
