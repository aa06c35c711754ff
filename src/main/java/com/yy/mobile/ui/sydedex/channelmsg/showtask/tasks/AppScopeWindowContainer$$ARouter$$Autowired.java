/*
 * Fills in the container's routed arguments: inject looks up the SerializationService through
 * ARouter, casts its target to AppScopeWindowContainer and copies the "type" and "key" intent
 * extras into mShowType and mKey.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppScopeWindowContainer$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AppScopeWindowContainer substitute = (AppScopeWindowContainer)target;
        // getStringExtra returns null for a missing extra, so an absent value replaces the field's
        // empty-string default with null.
        substitute.mShowType = substitute.getIntent().getStringExtra("type");
        substitute.mKey = substitute.getIntent().getStringExtra("key");
    }
}
