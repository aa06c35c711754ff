/*
 * Fills ChatSettingActivity's fields when ARouter injects it: it looks up the router's
 * SerializationService, then copies the "uid" string extra into uid, which is left null if the
 * extra is absent.
 */
package com.yy.mobile.ui.im.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatSettingActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatSettingActivity substitute = (ChatSettingActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("uid");
  }
}
