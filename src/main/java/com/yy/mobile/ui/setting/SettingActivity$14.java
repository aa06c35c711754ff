/*
 * Handles the bottom exit/login button wired in initBottomViews. Through the ClickEventHook
 * closure, the body either asks to confirm logout or resets the tab configs and sends the user to
 * login, depending on the auth core state.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import app.core.CoreManager;
import app.tabconfig.TabConfigManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.pushsvc.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$14 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$14(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$14.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$14", "android.view.View", "v", "", "void"), 613);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$14$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$14 listener, View v, JoinPoint joinPoint) {
        // The branch uses the same check as initBottomViews, so the button text "退出登录" leads to
        // the confirm dialog. In every other auth state, a click resets tab configs and then opens
        // login.
        if (CoreManager.getAuthCore().isDisconnectButHaveLogined()) {
            listener.activity.getDialog().showOkCancelDialog(listener.activity.getString(R.string.str_logout), true, new SettingActivity$14$1(listener));
        } else {
            TabConfigManager.instance.resetTabConfigs();
            NavigationUtils.toLogin(listener.activity, false, false, "SettingActivity_logout_onClick");
        }
    }
}
