/*
 * Copies launch extras into a MyAccountActivity. "tab" always overwrites tabIndex, even when it is
 * missing, while "from" overwrites only when present.
 */
package com.yy.mobile.ui.accounts;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAccountActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyAccountActivity substitute = (MyAccountActivity) target;
        // There is no default here. A missing "tab" leaves tabIndex null, and onCreateBody later
        // turns that into "0".
        substitute.tabIndex = substitute.getIntent().getStringExtra("tab");
        // Keeps the "5" default; getStringExtra yields null when the extra is absent.
        substitute.from = substitute.getIntent().getStringExtra("from") != null ? substitute.getIntent().getStringExtra("from") : substitute.from;
    }
}
