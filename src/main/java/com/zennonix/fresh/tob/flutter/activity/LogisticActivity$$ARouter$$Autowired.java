/*
 * Fills LogisticActivity's fields from its launch intent: inject copies the "orderId" string extra
 * into orderId and leaves it null when the extra is absent. It has to run before getFlutterRouter
 * reads orderId.
 */
package com.zennonix.fresh.tob.flutter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticActivity substitute = (LogisticActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
