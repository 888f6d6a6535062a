/*
 * Fills FollowUpListActivity's route fields from its intent: dataId and type as string extras
 * under their own names.
 */
package com.norvizo.module.followup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowUpListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowUpListActivity substitute = (FollowUpListActivity)target;
    substitute.dataId = substitute.getIntent().getStringExtra("dataId");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
