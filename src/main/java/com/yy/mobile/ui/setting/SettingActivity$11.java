/*
 * Handles the environment-settings row that initItems adds only in debuggable builds. onClick
 * gives a closure to ClickEventHook, and the body picks the environment screen from the app's
 * schema channel and starts it from the owning activity.
 */
package com.yy.mobile.ui.setting;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.AppMetaDataUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$11 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$11(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$11", "android.view.View", "v", "", "void"), 533);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$11$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$11 listener, View v, JoinPoint joinPoint) {
        Intent env = null;
        // Calling "official".equals tolerates a null channel. For example, a channel of "official"
        // opens EnvSettingActivity, while any other value, including null, opens
        // SimpleEnvSettingActivity.
        if ("official".equals(AppMetaDataUtil.getSchemaChannel(listener.activity.getContext()))) {
            env = new Intent(listener.activity, EnvSettingActivity.class);
        } else {
            env = new Intent(listener.activity, SimpleEnvSettingActivity.class);
        }
        listener.activity.startActivity(env);
    }
}
