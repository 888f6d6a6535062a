/*
 * Fills PersonalUpLoadHonorActivity's route fields from its intent: Id is read as a string extra under
 * its own name; pictures can only be decoded from a string extra through ARouter's
 * SerializationService. The activity calls this from onCreate and then reads pictures itself.
 */
package com.norvizo.module.personal_details;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixmeren.ualbum.library.model.UImageBean;

import java.util.ArrayList;

public class PersonalUpLoadHonorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalUpLoadHonorActivity substitute = (PersonalUpLoadHonorActivity)target;
    substitute.Id = substitute.getIntent().getStringExtra("Id");
    if (null != serializationService) {
      substitute.pictures = serializationService.parseObject(substitute.getIntent().getStringExtra("pictures"), new TypeWrapper<ArrayList<UImageBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pictures' in class 'PersonalUpLoadHonorActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
