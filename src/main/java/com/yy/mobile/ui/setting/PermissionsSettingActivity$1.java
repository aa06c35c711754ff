package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button listener for the title bar. Each click passes through ClickEventHook before the
 * activity is finished.
 */
public class PermissionsSettingActivity$1 implements View.OnClickListener {

    public final PermissionsSettingActivity activity;

    public PermissionsSettingActivity$1(PermissionsSettingActivity activity) {
        this.activity = activity;
    }

    public static JoinPoint.StaticPart onClickStaticPart = null;

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook cehInstance = ClickEventHook.aspectOf();
        // The order (listener, view, join point) must match the indices read in
        // PermissionsSettingActivity$1$AjcClosure1.run.
        Object[] objects = new Object[]{this, view, joinPoint};
        cehInstance.clickFilterHook(view, new PermissionsSettingActivity$1$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
    }

    public static void initJoinPoints() {
        Factory factory =
                new Factory("PermissionsSettingActivity.java", PermissionsSettingActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.PermissionsSettingActivity$1", "android.view.View", "v", "", "void"),
                70);
    }

    /**
     * Runs only when the hook proceeds the closure.
     */
    public static final void onClickBody(PermissionsSettingActivity$1 activity$1, View view, JoinPoint joinPoint) {
        activity$1.activity.finish();
    }

    static {
        // Sets onClickStaticPart at class load, before any onClick can build a JoinPoint from it.
        initJoinPoints();
    }
}
