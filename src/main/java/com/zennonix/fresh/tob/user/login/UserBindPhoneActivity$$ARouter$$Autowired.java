/*
 * Fills UserBindPhoneActivity.token from the launching intent's wx_token string extra when ARouter
 * injects the target; a missing extra leaves token null. It also looks up ARouter's
 * SerializationService.
 */
package com.zennonix.fresh.tob.user.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserBindPhoneActivity substitute = (UserBindPhoneActivity)target;
    substitute.token = substitute.getIntent().getStringExtra("wx_token");
  }
}
