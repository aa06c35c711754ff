/*
 * Handles the safe-center row. initSafeCenter hides that row but still attaches this listener, and
 * when ClickEventHook proceeds, the body navigates to the safe center using the activity's
 * context.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$9 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$9(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$9", "android.view.View", "view", "", "void"), 504);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$9$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$9 listener, View v, JoinPoint joinPoint) {
        // The false flag is passed through to NavigationUtils.toSafeCenter as is.
        NavigationUtils.toSafeCenter(listener.activity.getContext(), false);
    }
}
