/*
 * Copies launch-intent extras into OrderListActivity: inject reads the "order_status" string extra
 * into mStatus, which initView then matches to choose the starting tab.
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    // When the extra is absent mStatus is null, so none of initView's branches match and no tab
    // starts selected.
    substitute.mStatus = substitute.getIntent().getStringExtra("order_status");
  }
}
