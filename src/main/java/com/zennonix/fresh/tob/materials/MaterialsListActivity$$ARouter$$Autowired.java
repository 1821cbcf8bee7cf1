/*
 * Injects a router extra into MaterialsListActivity. inject casts the target to that activity and
 * copies the launching intent's "materials_status" string extra into its mStatus field; the field
 * is null when the extra is absent.
 */
package com.zennonix.fresh.tob.materials;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialsListActivity substitute = (MaterialsListActivity)target;
    substitute.mStatus = substitute.getIntent().getStringExtra("materials_status");
  }
}
