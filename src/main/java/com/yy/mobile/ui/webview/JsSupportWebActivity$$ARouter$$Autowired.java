/*
 * ARouter injector for JsSupportWebActivity. inject looks up SerializationService and stores it in
 * a field, then copies the Intent's "url" string extra into the activity's mUrl, which stays null
 * when that extra is absent.
 */
package com.yy.mobile.ui.webview;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class JsSupportWebActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JsSupportWebActivity substitute = (JsSupportWebActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
  }
}
