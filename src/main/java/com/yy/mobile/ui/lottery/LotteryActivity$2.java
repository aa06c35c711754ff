package com.yy.mobile.ui.lottery;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the title bar's left button. onClick passes the body to ClickEventHook as a
 * closure.
 */
public class LotteryActivity$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final LotteryActivity this$0;

    static {
        // The static join point part is built when the class loads, before any click.
        ajc$preClinit();
    }

    public LotteryActivity$2(LotteryActivity activity) {
        this.this$0 = activity;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("LotteryActivity.java", LotteryActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryActivity$2", "android.view.View", "view", "", "void"), 63);
    }

    // Closes the activity
    public static final void onClickBody(LotteryActivity$2 listener, View view, JoinPoint joinPoint) {
        listener.this$0.finish();
    }

    // Routes the click through ClickEventHook
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(view, new LotteryActivity$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
