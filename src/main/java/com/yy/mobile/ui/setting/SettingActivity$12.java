/*
 * Handles the help row created in initItems. onClick only builds a closure plus join point for
 * ClickEventHook, and onClick_aroundBody0 opens PreventDisturbActivity from the owning activity
 * when the hook proceeds.
 */
package com.yy.mobile.ui.setting;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$12 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$12(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$12", "android.view.View", "v", "", "void"), 550);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$12$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$12 listener, View v, JoinPoint joinPoint) {
        // The owning activity serves as the intent's context, so the new screen stacks on top of
        // the settings screen.
        Intent intent = new Intent(listener.activity, PreventDisturbActivity.class);
        listener.activity.startActivity(intent);
    }
}
