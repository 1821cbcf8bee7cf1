/*
 * Fills the video screen's fields from its launch intent. inject casts the target to
 * VideoPlayActivity and copies the "video_link" and "pic" string extras into videoLink and pic; a
 * missing extra leaves the field null.
 */
package com.zennonix.fresh.tob.detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayActivity substitute = (VideoPlayActivity)target;
    substitute.videoLink = substitute.getIntent().getStringExtra("video_link");
    substitute.pic = substitute.getIntent().getStringExtra("pic");
  }
}
