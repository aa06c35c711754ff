/*
 * Handles the row that initItems creates with the setting_about title and fixed id. When
 * ClickEventHook proceeds, the body shows an OK/cancel dialog with the clear-cache text, and
 * SettingActivity$13$1 then performs the clearing on OK.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.pushsvc.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingActivity$13 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0;
    public final SettingActivity activity;

    static {
        ajc$preClinit();
    }

    public SettingActivity$13(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity$13.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.SettingActivity$13", "android.view.View", "v", "", "void"), 568);
    }

    @Override
    public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new SettingActivity$13$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SettingActivity$13 listener, View v, JoinPoint joinPoint) {
        // getDialog is the activity's package-level accessor for its dialog manager. A fresh
        // SettingActivity$13$1 is created on every click.
        listener.activity.getDialog().showOkCancelDialog(listener.activity.getString(R.string.str_clear_cache_info), true, new SettingActivity$13$1(listener));
    }
}
