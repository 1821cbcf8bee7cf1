/*
 * Injects route-resolved dependencies into a FeedBackActivity: inject fetches the serialization
 * service, casts the target and assigns its iMainProvider field from the service registered at the
 * path "/ToBmain/Service".
 */
package com.zennonix.fresh.tob.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IMainProvider;

public class FeedBackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedBackActivity substitute = (FeedBackActivity)target;
    // The cast above fails with a ClassCastException for any target other than a FeedBackActivity,
    // and initData in FeedBackActivity copes with this field being null.
    substitute.iMainProvider = (IMainProvider) ARouter.getInstance().build("/ToBmain/Service").navigation();
  }
}
