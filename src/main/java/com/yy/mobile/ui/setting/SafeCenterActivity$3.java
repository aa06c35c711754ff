package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the phone number row.
 */
public class SafeCenterActivity$3 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SafeCenterActivity activity;

    static {
        ajc$preClinit();
    }

    public SafeCenterActivity$3(SafeCenterActivity safeCenterActivity) {
        this.activity = safeCenterActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SafeCenterActivity.java", SafeCenterActivity$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$3", "android.view.View", "view", "", "void"), 228);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SafeCenterActivity$3$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    // Body of onClick, run through ClickEventHook's click filter.
    public static final void onClick_aroundBody0(SafeCenterActivity$3 listener, View view, JoinPoint joinPoint) {
        MLog.info(SafeCenterActivity.TAG, "BindPhoneNumBtn clicked.");
        // Bind state is not refreshed here. onResume calls updateBindPhoneUI when the user comes
        // back.
        NavigationUtils.toBindPhoneNumberActivity(listener.activity);
    }
}
