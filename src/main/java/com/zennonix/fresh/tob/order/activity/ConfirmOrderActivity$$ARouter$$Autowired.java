/*
 * Fills a ConfirmOrderActivity's fields when ARouter injects it: the "ids" and "skuInfo" string
 * extras come from the launching intent, and iOrderProvider is looked up by the route path
 * "/ToBOrder/order_service".
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    substitute.ids = substitute.getIntent().getStringExtra("ids");
    substitute.skuInfo = substitute.getIntent().getStringExtra("skuInfo");
    // If no provider is found this may be null, which is why the activity checks iOrderProvider
    // for null before opening payment.
    substitute.iOrderProvider = (IOrderProvider) ARouter.getInstance().build("/ToBOrder/order_service").navigation();
  }
}
