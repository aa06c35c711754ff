package com.yy.mobile.ui.lottery;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class LotteryRecordActivity$1 implements View.OnClickListener {

    /**
     * Set once by the static initializer. onClick reads it for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final LotteryRecordActivity activity;

    public LotteryRecordActivity$1(LotteryRecordActivity activity) {
        this.activity = activity;
    }

    // Routes the click through ClickEventHook; the body itself is in onClickBody.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // onClickBody is run only through the closure handed to ClickEventHook, never directly
        // from here.
        hook.clickFilterHook(v, new LotteryRecordActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * These strings must describe onClick(View) for the hook to see the right method.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("LotteryRecordActivity.java", LotteryRecordActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryRecordActivity$1", "android.view.View", "v", "",
                        "void"),
                66);
    }

    /**
     * The close image only finishes the screen.
     */
    public static final void onClickBody(LotteryRecordActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    static {
        initJoinPoints();
    }
}
