package com.yy.mobile.ui.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Enter-channel button listener; it opens the selected card's channel.
 */
class CallRecommendActivity$2 implements View.OnClickListener {
    final CallRecommendActivity activity;
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallRecommendActivity.java", CallRecommendActivity$2.class);
        // The descriptor is built once when the class loads and is reused for every click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallRecommendActivity$2", "android.view.View", "view", "", "void"), 99);
    }

    CallRecommendActivity$2(CallRecommendActivity this$0) {
        this.activity = this$0;
    }

    static final void onClick_aroundBody0(CallRecommendActivity$2 listener, View view, JoinPoint joinPoint) {
        // A top id of 0 means the selected card has no channel. The click does nothing then, even
        // if the button were enabled.
        if (listener.activity.currentSelectTopSid != 0) {
            NavigationUtils.toChannelOrRoom(listener.activity.getContext(), listener.activity.currentSelectTopSid, listener.activity.currentSelectSubSid);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, (Object) v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The hook gets the view plus the body as a closure and decides whether navigation runs.
        hook.clickFilterHook(v, new CallRecommendActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
