/*
 * Handles clicks on the message-permission row. onClick packs itself, the view and a join point
 * into SettingActivity$10$AjcClosure1 and hands that to ClickEventHook, so the navigation in
 * onClick_aroundBody0 runs only when the hook proceeds the closure.
 */
package com.yy.mobile.ui.setting;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$10 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$10(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        // Runs once from the static initializer and fills ajc$tjp_0, the static join-point
        // description reused by every onClick call.
        Factory factory = new Factory("SettingActivity.java", SettingActivity$10.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$10", "android.view.View", "view", "", "void"), 516);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$10$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$10 listener, View v, JoinPoint joinPoint) {
        CommonActivity commonActivity = new CommonActivity();
        commonActivity =  CommonActivity.newInstance(new MessageAndPermissionFragment());
        // The intent targets the runtime class of the object that CommonActivity.newInstance
        // returns, and the owning activity starts it.
        Intent intent = new Intent(listener.activity, commonActivity.getClass());
        listener.activity.startActivity(intent);
    }
}
