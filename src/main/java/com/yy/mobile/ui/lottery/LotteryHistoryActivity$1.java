package com.yy.mobile.ui.lottery;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class LotteryHistoryActivity$1 implements View.OnClickListener {

    /**
     * Set once by the static initializer. onClick reads it for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final LotteryHistoryActivity activity;

    public LotteryHistoryActivity$1(LotteryHistoryActivity activity) {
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
        hook.clickFilterHook(v, new LotteryHistoryActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * These strings must describe onClick(View) for the hook to see the right method.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("LotteryHistoryActivity.java", LotteryHistoryActivity$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryHistoryActivity$1", "android.view.View", "view", "",
                        "void"),
                38);
    }

    /**
     * Closes the history screen.
     */
    public static final void onClickBody(LotteryHistoryActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    static {
        initJoinPoints();
    }
}
