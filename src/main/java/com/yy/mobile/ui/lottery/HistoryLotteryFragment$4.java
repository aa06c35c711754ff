package com.yy.mobile.ui.lottery;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retry click listener. onClick passes the body to ClickEventHook as a closure, not calling it
 * directly.
 */
public class HistoryLotteryFragment$4 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final HistoryLotteryFragment this$0;

    static {
        // The static join point part is built when the class loads, so it exists before any click.
        ajc$preClinit();
    }

    public HistoryLotteryFragment$4(HistoryLotteryFragment fragment) {
        this.this$0 = fragment;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("HistoryLotteryFragment.java", HistoryLotteryFragment$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.HistoryLotteryFragment$4", "android.view.View", "view", "", "void"), 203);
    }

    // Reloads the first page when the network is available
    public static final void onClickBody(HistoryLotteryFragment$4 listener, View view, JoinPoint joinPoint) {
        // With no network nothing changes. Paging is reset only when a request can go out.
        if (listener.this$0.checkNetToast()) {
            listener.this$0.curPage = 1;
            listener.this$0.isLastPage = false;
            listener.this$0.requestData();
        }
    }

    // Routes the click through ClickEventHook
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(view, new HistoryLotteryFragment$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
