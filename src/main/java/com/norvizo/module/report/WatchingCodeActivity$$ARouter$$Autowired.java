/*
 * Fills WatchingCodeActivity's routed fields (houseName, time, id) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WatchingCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WatchingCodeActivity substitute = (WatchingCodeActivity)target;
    substitute.houseName = substitute.getIntent().getStringExtra("houseName");
    substitute.time = substitute.getIntent().getStringExtra("time");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
