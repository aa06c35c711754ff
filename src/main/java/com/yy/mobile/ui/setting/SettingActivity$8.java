/*
 * Handles the floating voice-ball row bound in initVoiceBall. Through the ClickEventHook closure,
 * the body opens the floating-ball setting screen via openVoiceBallFloating and then reports the
 * click to the statistics core.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$8 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$8(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$8", "android.view.View", "v", "", "void"), 483);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$8$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$8 listener, View v, JoinPoint joinPoint) {
        listener.activity.openVoiceBallFloating();
        // The report runs after the navigation call, with the fixed value "1".
        CoreManager.getWellatoStatisticCore().report0520_0009("1");
    }
}
