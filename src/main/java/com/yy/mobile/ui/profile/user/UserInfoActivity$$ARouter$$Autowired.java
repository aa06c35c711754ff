/*
 * When inject is called with a UserInfoActivity, fills its uid and from fields from the intent's
 * string extras of the same names, after looking up a SerializationService through ARouter.
 */
package com.yy.mobile.ui.profile.user;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserInfoActivity substitute = (UserInfoActivity) target;
        substitute.uid = substitute.getIntent().getStringExtra("uid");
        substitute.from = substitute.getIntent().getStringExtra("from");
    }
}
