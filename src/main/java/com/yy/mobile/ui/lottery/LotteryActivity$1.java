package com.yy.mobile.ui.lottery;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the title bar's right text. onClick passes the body to ClickEventHook as a closure.
 */
public class LotteryActivity$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final LotteryActivity this$0;

    static {
        // The static join point part is built when the class loads, before any click.
        ajc$preClinit();
    }

    public LotteryActivity$1(LotteryActivity activity) {
        this.this$0 = activity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("LotteryActivity.java", LotteryActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryActivity$1", "android.view.View", "view", "", "void"), 55);
    }

    // Opens the lottery history screen
    public static final void onClickBody(LotteryActivity$1 listener, View view, JoinPoint joinPoint) {
        LotteryHistoryActivity.launch(listener.this$0);
    }

    // Routes the click through ClickEventHook
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(view, new LotteryActivity$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
