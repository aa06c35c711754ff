/*
 * Every click passes through ClickEventHook.clickFilterHook. onClick builds a join point for
 * itself and hands the hook a closure whose run calls onClick_aroundBody0. That method in turn
 * calls the activity's lambda method, so the activity acts only if the hook proceeds. The static
 * block prepares the join point's static part before any click can arrive.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button click listener. activity is the activity to finish.
 */
final class CallEntranceActivity$$Lambda$0 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private final CallEntranceActivity activity;

    CallEntranceActivity$$Lambda$0(CallEntranceActivity callEntranceActivity) {
        this.activity = callEntranceActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", CallEntranceActivity$$Lambda$0.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallEntranceActivity$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }

    static {
        ajc$preClinit();
    }

    //点击经 ClickEventHook 过滤后再执行
    @Override
    public void onClick(View view) {
        // The args order (listener, view, join point) must match the casts in
        // CallEntranceActivity$$Lambda$0$AjcClosure1.run.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        hook.clickFilterHook(view, new CallEntranceActivity$$Lambda$0$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody0(CallEntranceActivity$$Lambda$0 listener, View view, JoinPoint joinPoint) {
        listener.activity._lambda$onCreate$0$CallEntranceActivity(view);
    }
}
