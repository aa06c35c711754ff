/*
 * Fills a GameNickListActivity from its launch Intent: inject fetches the router's
 * SerializationService and copies the "uid" string extra into mUid, which stays null when the
 * extra is absent.
 */
package com.yy.mobile.ui.accounts;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameNickListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameNickListActivity substitute = (GameNickListActivity)target;
    substitute.mUid = substitute.getIntent().getStringExtra("uid");
  }
}
