/*
 * Performs ARouter field injection for AboutActivity. inject casts the target to AboutActivity,
 * which throws ClassCastException for any other type, and fills its package-private iMainProvider
 * from route /ToBmain/Service.
 */
package com.zennonix.fresh.tob.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IMainProvider;

public class AboutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutActivity substitute = (AboutActivity)target;
    substitute.iMainProvider = (IMainProvider) ARouter.getInstance().build("/ToBmain/Service").navigation();
  }
}
