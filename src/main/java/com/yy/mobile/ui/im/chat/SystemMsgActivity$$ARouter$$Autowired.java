/*
 * Fills a SystemMsgActivity's mUid from the "uid" string extra of the intent that launched it,
 * after looking up the router's SerializationService and keeping it in a field.
 */
package com.yy.mobile.ui.im.chat;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SystemMsgActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed in must be a SystemMsgActivity, or this cast throws ClassCastException; an
    // absent extra leaves mUid null.
    SystemMsgActivity substitute = (SystemMsgActivity)target;
    substitute.mUid = substitute.getIntent().getStringExtra("uid");
  }
}
