/*
 * Fills the activity's mOrderId from the launching intent's "orderId" string extra when ARouter
 * injection runs; the activity later hands this value to its view model in initData.
 */
package com.zennonix.fresh.tob.order.cancelorder.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BOCancelOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BOCancelOrderActivity substitute = (BOCancelOrderActivity)target;
    substitute.mOrderId = substitute.getIntent().getStringExtra("orderId");
  }
}
