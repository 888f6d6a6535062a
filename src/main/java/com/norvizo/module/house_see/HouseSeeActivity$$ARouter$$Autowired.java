/*
 * Copies the launching Intent's extras into HouseSeeActivity's injected fields when ARouter's
 * inject is called. A missing string extra leaves null, and a missing "type" keeps the field's
 * current value, which is 0 before anything sets it.
 */
package com.norvizo.module.house_see;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseSeeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HouseSeeActivity substitute = (HouseSeeActivity)target;
        substitute.id = substitute.getIntent().getStringExtra("id");
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        substitute.name = substitute.getIntent().getStringExtra("name");
        substitute.lat = substitute.getIntent().getStringExtra("lat");
        substitute.lng = substitute.getIntent().getStringExtra("lng");
    }
}
