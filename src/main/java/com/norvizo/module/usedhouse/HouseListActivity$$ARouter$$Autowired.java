package com.norvizo.module.usedhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class HouseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseListActivity substitute = (HouseListActivity)target;
    substitute.property = substitute.getIntent().getStringExtra("property");
    substitute.Mate = (Map<String, Object>) substitute.getIntent().getSerializableExtra("Mate");
  }
}
