/*
 * Fills the routed fields of BHBigImageActivity from its launching Intent. The "bigimagesource"
 * extra goes into mSource and the "click" string goes into mClick.
 */
package com.zennonix.fresh.tob.home.bigimage.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BHBigImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BHBigImageActivity substitute = (BHBigImageActivity)target;
    // A missing extra leaves mSource null. A Parcelable that is not a Bundle throws
    // ClassCastException at this cast.
    substitute.mSource = (Bundle) substitute.getIntent().getParcelableExtra("bigimagesource");
    substitute.mClick = substitute.getIntent().getStringExtra("click");
  }
}
