/*
 * Injects two route parameters into a CallPhoneActivity: a SerializationService is looked up
 * through ARouter, then connectId and buddyId are copied from the intent's string extras.
 */
package com.yy.mobile.ui.call;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallPhoneActivity substitute = (CallPhoneActivity)target;
    // getStringExtra yields null for an absent key, which replaces the empty-string default.
    substitute.connectId = substitute.getIntent().getStringExtra("connectId");
    substitute.buddyId = substitute.getIntent().getStringExtra("buddyId");
  }
}
