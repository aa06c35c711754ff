/*
 * Fills CallRoomActivity's connectId and buddyId from the launching intent's string extras of the
 * same names, after fetching the router's SerializationService. A missing extra makes the field
 * null, replacing its empty-string default.
 */
package com.yy.mobile.ui.call;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallRoomActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallRoomActivity substitute = (CallRoomActivity)target;
    substitute.connectId = substitute.getIntent().getStringExtra("connectId");
    substitute.buddyId = substitute.getIntent().getStringExtra("buddyId");
  }
}
