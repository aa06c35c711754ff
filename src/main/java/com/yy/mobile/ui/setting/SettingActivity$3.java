/*
 * Handles avatar clicks, attached in initUserInfo only for logged-in users. Through
 * ClickEventHook, the body offers the camera and gallery items from portraitSettingBtnItems, whose
 * results return to onActivityResult with request codes 2010 or 2011.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.pushsvc.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$3 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$3(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$3", "android.view.View", "v", "", "void"), 241);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$3$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$3 listener, View v, JoinPoint joinPoint) {
        // The popup appears only when the auth core reports disconnected-but-logged-in and
        // userInfo is non-null. Because onCreate always sets userInfo, the auth check normally
        // decides, and any other state makes the click do nothing.
        if (CoreManager.getAuthCore().isDisconnectButHaveLogined() && listener.activity.userInfo != null) {
            listener.activity.getDialogManager().showCommonPopupDialog(null, listener.activity.portraitSettingBtnItems, listener.activity.getString(R.string.setting_cancel_to_chose));
        }
    }
}
