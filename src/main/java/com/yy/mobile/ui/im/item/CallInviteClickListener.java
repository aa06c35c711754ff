/*
 * Routes clicks on a call-invite item through the ClickEventHook aspect before forwarding them to
 * the item. onClick builds a join point from the static part prepared when the class loads. It
 * packs the listener, view and join point into a closure and hands that to the hook. If the hook
 * proceeds, the closure calls onClickBody, which runs the item's onItemClick.
 */
package com.yy.mobile.ui.im.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class CallInviteClickListener implements View.OnClickListener {
    private final CallInviteItem item;

    CallInviteClickListener(CallInviteItem item) {
        this.item = item;
    }

    /**
     * Set once by initJoinPoints during class initialization; onClick depends on it already being
     * non-null.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    // The click is passed through ClickEventHook, which decides whether the item handler runs.
    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] objects = {this, arg0, joinPoint};
        aspect.clickFilterHook(arg0, new CallInviteClickClosure(objects).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CallInviteClickListener view, View arg0,JoinPoint joinPoint) {
        view.item.onItemClick(arg0);
    }


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", CallInviteClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.item.CallInviteItem$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }


}
