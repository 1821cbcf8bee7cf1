/*
 * Looks up the login service at the "/ToBuser/LoginService" route through ARouter and stores it in
 * the fragment's mLoginService field. This happens when inject is called with a
 * MainCategoryFragment.
 */
package com.zennonix.fresh.tob.category.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.services.ILoginService;

public class MainCategoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    MainCategoryFragment substitute = (MainCategoryFragment)target;
    substitute.mLoginService = (ILoginService) ARouter.getInstance().build("/ToBuser/LoginService").navigation();
  }
}
