/*
 * Fills AccessAreaActivity2's route fields from its intent. bundle, regionStr and positionTag are
 * read as extras under their own names. serverData can only be decoded from a string extra through
 * ARouter's SerializationService. The activity calls this from onCreate and then reloads
 * serverData itself.
 */
package com.norvizo.module.user;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.ServiceAreaData;

import java.util.ArrayList;

public class AccessAreaActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccessAreaActivity2 substitute = (AccessAreaActivity2)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("bundle");
    substitute.regionStr = substitute.getIntent().getStringExtra("regionStr");
    // The field's current value is the fallback, so a missing extra leaves positionTag at its
    // default of 0.
    substitute.positionTag = substitute.getIntent().getIntExtra("positionTag", substitute.positionTag);
    // The service is whatever ARouter returns for SerializationService. If none is registered,
    // serverData is left unchanged and only an error is logged. Either way, initData in the
    // activity overwrites serverData afterwards.
    if (null != serializationService) {
      substitute.serverData = serializationService.parseObject(substitute.getIntent().getStringExtra("serverData"), new TypeWrapper<ArrayList<ServiceAreaData>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'serverData' in class 'AccessAreaActivity2' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
