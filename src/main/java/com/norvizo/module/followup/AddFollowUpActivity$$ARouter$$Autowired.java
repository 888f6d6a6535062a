/*
 * Fills AddFollowUpActivity's @Autowired fields from the Intent that launched it, reading each one
 * as a string extra whose key matches the field name. AddFollowUpActivity triggers this through
 * ARouter.getInstance().inject(this). Any missing extra sets its field to null, replacing the
 * field's default.
 */
package com.norvizo.module.followup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFollowUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFollowUpActivity substitute = (AddFollowUpActivity)target;
    substitute.dataId = substitute.getIntent().getStringExtra("dataId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.FlowId = substitute.getIntent().getStringExtra("FlowId");
    substitute.FlowName = substitute.getIntent().getStringExtra("FlowName");
    substitute.FlowRemark = substitute.getIntent().getStringExtra("FlowRemark");
  }
}
