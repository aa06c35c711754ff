package com.yy.mobile.ui.sydedex.voiceball;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button of the title bar. It finishes the activity, with each click filtered through
 * ClickEventHook.
 */
public class VoiceBallFloatingSettingActivity$BackClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final VoiceBallFloatingSettingActivity activity;

    static {
        initStaticParts();
    }

    public VoiceBallFloatingSettingActivity$BackClickListener(VoiceBallFloatingSettingActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("VoiceBallFloatingSettingActivity.java", VoiceBallFloatingSettingActivity$BackClickListener.class);
        // The declaring type recorded here is the string VoiceBallFloatingSettingActivity$1, not
        // this class's name.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity$1", "android.view.View", "v", "", "void"), 61);
    }

    public static final void onClickBody(VoiceBallFloatingSettingActivity$BackClickListener listener, View view, JoinPoint point) {
        // Reached only when the hook runs the closure.
        listener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        // Slot order must match the casts in the closure's run().
        Object[] state = new Object[3];
        state[0] = this;
        state[1] = view;
        state[2] = joinPoint;
        clickEventHook.clickFilterHook(view, new VoiceBallFloatingSettingActivity$BackClickListener$OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
