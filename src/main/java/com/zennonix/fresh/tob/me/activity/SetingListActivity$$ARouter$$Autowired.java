/*
 * Fills in SetingListActivity's dependency through ARouter: inject takes the activity, fetches a
 * SerializationService into its own field, and assigns whatever the route "/ToBmain/Service"
 * resolves to, cast to IMainProvider, to the activity's iMainProvider.
 */
package com.zennonix.fresh.tob.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IMainProvider;

public class SetingListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetingListActivity substitute = (SetingListActivity)target;
    substitute.iMainProvider = (IMainProvider) ARouter.getInstance().build("/ToBmain/Service").navigation();
  }
}
