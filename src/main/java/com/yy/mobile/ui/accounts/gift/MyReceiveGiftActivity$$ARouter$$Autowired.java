/*
 * Fills the activity's uid field from its launch intent when the router injects it, after looking
 * up the router's serialization service.
 */
package com.yy.mobile.ui.accounts.gift;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyReceiveGiftActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast fails unless target is a MyReceiveGiftActivity.
        MyReceiveGiftActivity substitute = (MyReceiveGiftActivity)target;
        substitute.mUid = substitute.getIntent().getStringExtra("uid");
    }
}
