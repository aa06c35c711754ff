package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the find/modify password row.
 */
public class SafeCenterActivity$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SafeCenterActivity activity;

    static {
        ajc$preClinit();
    }

    public SafeCenterActivity$2(SafeCenterActivity safeCenterActivity) {
        this.activity = safeCenterActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SafeCenterActivity.java", SafeCenterActivity$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SafeCenterActivity$2", "android.view.View", "view", "", "void"), 210);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SafeCenterActivity$2$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    // Body of onClick, run through ClickEventHook's click filter.
    public static final void onClick_aroundBody0(SafeCenterActivity$2 listener, View view, JoinPoint joinPoint) {
        MLog.info(SafeCenterActivity.TAG, "mFindPwdGroup clicked");
        // When checkNetToast() reports false, nothing else happens.
        if (!listener.activity.checkNetToast()) {
            return;
        }
        // The URL is built now, so it matches the current login state. If building fails, an empty
        // string is passed.
        NavigationUtils.toJSSupportedWebView(listener.activity, SafeCenterActivity.urlWithParams(), 17, true);
    }
}
