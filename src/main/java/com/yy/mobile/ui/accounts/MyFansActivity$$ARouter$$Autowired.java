/*
 * Injects route parameters into a MyFansActivity target. It copies the "tab" and "user_id" intent
 * string extras into tabIndex and userId, and looks up ARouter's SerializationService. A missing
 * extra leaves its field null.
 */
package com.yy.mobile.ui.accounts;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyFansActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFansActivity substitute = (MyFansActivity)target;
    substitute.tabIndex = substitute.getIntent().getStringExtra("tab");
    substitute.userId = substitute.getIntent().getStringExtra("user_id");
  }
}
