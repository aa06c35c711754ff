package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button handler for the title bar. Each click is passed through ClickEventHook before the
 * activity finishes.
 */
class SydeDexJoinChannelSettingActivity$2 implements android.view.View.OnClickListener {
    final SydeDexJoinChannelSettingActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;

    SydeDexJoinChannelSettingActivity$2(SydeDexJoinChannelSettingActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, v, makeJP};
        // finish() runs only if clickFilterHook proceeds through the closure, so the hook may drop
        // a click.
        aspectOf.clickFilterHook(v, new SydeDexJoinChannelSettingActivity$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody0(SydeDexJoinChannelSettingActivity$2 this_, View v, JoinPoint joinPoint) {
        this_.activity.finish();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SydeDexJoinChannelSettingActivity.java", SydeDexJoinChannelSettingActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.SydeDexJoinChannelSettingActivity$2", "android.view.View", "v", "", "void"), 80);
    }

    static {
        ajc$preClinit();
    }
}
