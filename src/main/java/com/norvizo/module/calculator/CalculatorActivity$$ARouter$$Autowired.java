/*
 * Fills CalculatorActivity's route field loanPrice from its intent's string extra.
 */
package com.norvizo.module.calculator;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the loanPrice string extra from the target activity's intent into its route field.
 */
public class CalculatorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CalculatorActivity, or this cast throws ClassCastException.
    CalculatorActivity substitute = (CalculatorActivity)target;
    // Null when the route carried no loanPrice; the activity passes that null on to every page.
    substitute.loanPrice = substitute.getIntent().getStringExtra("loanPrice");
  }
}
