package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the feedback row, which is only attached while logged out.
 */
public class SafeCenterActivity$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SafeCenterActivity activity;

    static {
        ajc$preClinit();
    }

    public SafeCenterActivity$1(SafeCenterActivity safeCenterActivity) {
        this.activity = safeCenterActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SafeCenterActivity.java", SafeCenterActivity$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$1", "android.view.View", "v", "", "void"), 121);
    }

    @Override
    public void onClick(View v) {
        // The click goes through ClickEventHook.clickFilterHook. The body runs only if the hook
        // proceeds the closure.
        ClickEventHook.aspectOf().clickFilterHook(v, new SafeCenterActivity$1$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    // Body of onClick, run through ClickEventHook's click filter.
    public static final void onClick_aroundBody0(SafeCenterActivity$1 listener, View view, JoinPoint joinPoint) {
        // Opens feedback tagged as coming from the login page. The null argument is passed through
        // unchanged.
        NavigationUtils.loginPageToFeedBack(listener.activity, null, "登录页面");
        MLog.info(SafeCenterActivity.TAG, "onClick: toFeedBack");
    }
}
