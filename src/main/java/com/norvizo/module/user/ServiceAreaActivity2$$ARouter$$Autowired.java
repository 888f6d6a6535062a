/*
 * Fills ServiceAreaActivity2's route fields from its intent: region and labelJson are read as
 * string extras under their own names.
 */
package com.norvizo.module.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceAreaActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceAreaActivity2 substitute = (ServiceAreaActivity2)target;
    substitute.region = substitute.getIntent().getStringExtra("region");
    substitute.labelJson = substitute.getIntent().getStringExtra("labelJson");
  }
}
