/*
 * Fills the two service fields of a MainMeFragment by resolving ARouter route paths to provider
 * instances. inject must run before the fragment reads iLoginService or iMainProvider, because
 * both stay null until then.
 */
package com.zennonix.fresh.tob.me.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.services.ILoginService;

public class MainMeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up and kept on this object. Only the two route lookups
    // below write into the fragment.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainMeFragment substitute = (MainMeFragment)target;
    // Each path's navigation result is cast to the field's interface type.
    substitute.iLoginService = (ILoginService) ARouter.getInstance().build("/ToBuser/LoginService").navigation();
    substitute.iMainProvider = (IMainProvider) ARouter.getInstance().build("/ToBmain/Service").navigation();
  }
}
