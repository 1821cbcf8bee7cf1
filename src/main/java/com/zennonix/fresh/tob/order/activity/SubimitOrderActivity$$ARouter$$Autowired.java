/*
 * Fills SubimitOrderActivity's fields from its launch intent, taking orderCode from the
 * "order_code" string extra and orderMoney from the "order_money" double extra.
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubimitOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubimitOrderActivity substitute = (SubimitOrderActivity)target;
    substitute.orderCode = substitute.getIntent().getStringExtra("order_code");
    // Passing the field as the default keeps its current value, 0.0 for a fresh instance, when the
    // extra is absent.
    substitute.orderMoney = substitute.getIntent().getDoubleExtra("order_money", substitute.orderMoney);
  }
}
