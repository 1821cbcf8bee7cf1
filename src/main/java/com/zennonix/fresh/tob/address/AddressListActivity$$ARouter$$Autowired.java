/*
 * Fills AddressListActivity's injectable field from its launch intent when ARouter injects the
 * activity.
 */
package com.zennonix.fresh.tob.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressListActivity substitute = (AddressListActivity)target;
    // The field's current value is the fallback, so a missing "isFromOrder" extra leaves it at its
    // initial false.
    substitute.isFromOrder = substitute.getIntent().getBooleanExtra("isFromOrder", substitute.isFromOrder);
  }
}
