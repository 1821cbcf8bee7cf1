/*
 * Fills CommonWebViewActivity's webTitle and webUrl from the intent extras web_title and web_url;
 * the target must be that activity or the cast throws ClassCastException, and a missing extra
 * leaves the field null.
 */
package com.zennonix.fresh.tob.common.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  public void inject(Object target) {
    this.serializationService = (SerializationService)ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.webTitle = substitute.getIntent().getStringExtra("web_title");
    substitute.webUrl = substitute.getIntent().getStringExtra("web_url");
  }
}
