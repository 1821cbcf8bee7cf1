/*
 * Copies the "return_orderId" intent extra into BOReturnDetailActivity.mOrderReturnId when ARouter
 * runs injection on that activity.
 */
package com.zennonix.fresh.tob.order.returndetail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BOReturnDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BOReturnDetailActivity substitute = (BOReturnDetailActivity)target;
    // getStringExtra yields null when the extra is absent, so the field can end up null. The
    // assignment works because the field is package-private.
    substitute.mOrderReturnId = substitute.getIntent().getStringExtra("return_orderId");
  }
}
