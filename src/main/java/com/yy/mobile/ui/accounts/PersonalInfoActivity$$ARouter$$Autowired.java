/*
 * Copies the "showEditDialog" string extra from the launch Intent into a PersonalInfoActivity's
 * showEditDialog field, first looking up the router's SerializationService. The target passed to
 * inject must be that activity, or the cast fails.
 */
package com.yy.mobile.ui.accounts;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalInfoActivity substitute = (PersonalInfoActivity)target;
    substitute.showEditDialog = substitute.getIntent().getStringExtra("showEditDialog");
  }
}
