/*
 * Fills the MomentsDetailActivity's routed fields from its launching intent. inject casts the
 * target and copies the string extras "uid", "dynamicId" and "showEdit" into the same-named
 * fields.
 */
package com.yy.mobile.ui.home.moment.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MomentsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MomentsDetailActivity substitute = (MomentsDetailActivity)target;
    // getStringExtra returns null for a missing extra, which replaces the field's default;
    // initBinding later turns null or empty ids back into "0".
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.dynamicId = substitute.getIntent().getStringExtra("dynamicId");
    substitute.showEdit = substitute.getIntent().getStringExtra("showEdit");
  }
}
