package com.yy.mobile.ui.setting;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import com.garvato.business.statistic.IWellatoStatisticCore;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click handler for the notification banner. The work runs in onClickBody through
 * ClickEventHook.clickFilterHook.
 */
public class PreventDisturbActivity$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final PreventDisturbActivity activity;

    static {
        // Sets ajc$tjp_0 before any onClick builds a join point from it.
        ajc$preClinit();
    }

    public PreventDisturbActivity$1(PreventDisturbActivity this$0) {
        this.activity = this$0;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("PreventDisturbActivity.java", PreventDisturbActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.PreventDisturbActivity$1", "android.view.View", "v", "",
                "void"), 106);
    }

    /**
     * Opens SydeDexPermission for SettingItem(5) and reports statistics code 0. The switch codes
     * use 1 to 6.
     */
    public static final void onClickBody(PreventDisturbActivity$1 listener, View v, JoinPoint point) {
        SydeDexPermission.navigateTo(listener.activity, new SydeDexPermission.SettingItem(5));
        CoreManager.getCore(IWellatoStatisticCore.class).reportPersonPushSettingSwitch(0);
    }

    @Override
    public void onClick(View v) {
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The args order must match the order in which PreventDisturbActivity$1$AjcClosure1.run
        // unpacks state.
        Object[] args = new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
        hook.clickFilterHook(v, new PreventDisturbActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
