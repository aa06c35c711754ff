package com.yy.mobile.ui.lottery;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.strategy.IServiceApiCore;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class LotteryRecordActivity$2 implements View.OnClickListener {

    /**
     * Set once by the static initializer. onClick reads it for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final LotteryRecordActivity activity;

    public LotteryRecordActivity$2(LotteryRecordActivity activity) {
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
        hook.clickFilterHook(v, new LotteryRecordActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * These strings must describe onClick(View) for the hook to see the right method.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("LotteryRecordActivity.java", LotteryRecordActivity$2.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryRecordActivity$2", "android.view.View", "view", "",
                        "void"),
                145);
    }

    /**
     * Retries with the same idMain. This class does not change idMain after onCreateBody.
     */
    public static final void onClickBody(LotteryRecordActivity$2 listener, View view, JoinPoint joinPoint) {
        CoreManager.getCore(IServiceApiCore.class).getLotteryDetails(listener.activity.idMain);
    }

    static {
        initJoinPoints();
    }
}
