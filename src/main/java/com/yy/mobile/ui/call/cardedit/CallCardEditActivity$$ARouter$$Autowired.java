/*
 * Fills the three routed string fields of a CallCardEditActivity from the extras of the same names
 * on its launching intent. It fetches SerializationService first. inject casts its argument, so
 * passing any other object type throws ClassCastException.
 */
package com.yy.mobile.ui.call.cardedit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallCardEditActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CallCardEditActivity target = (CallCardEditActivity) obj;
        target.from = target.getIntent().getStringExtra("from");
        target.likeUid = target.getIntent().getStringExtra("likeUid");
        target.enterType = target.getIntent().getStringExtra("enterType");
    }
}
