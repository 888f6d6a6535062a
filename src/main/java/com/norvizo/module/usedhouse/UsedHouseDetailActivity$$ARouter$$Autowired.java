package com.norvizo.module.usedhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UsedHouseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UsedHouseDetailActivity substitute = (UsedHouseDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.isFromQuery = substitute.getIntent().getBooleanExtra("isFromQuery", substitute.isFromQuery);
    substitute.AGAIN_TAG = substitute.getIntent().getBooleanExtra("AGAIN_TAG", substitute.AGAIN_TAG);
    substitute.seeOwner = substitute.getIntent().getBooleanExtra("seeOwner", substitute.seeOwner);
  }
}
