package com.yy.mobile.ui.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title-bar back button listener; a click finishes the activity.
 */
class CallRecommendActivity$1 implements View.OnClickListener {
    final CallRecommendActivity activity;
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallRecommendActivity.java", CallRecommendActivity$1.class);
        // The descriptor is built once when the class loads and is reused for every click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallRecommendActivity$1", "android.view.View", "view", "", "void"), 91);
    }

    CallRecommendActivity$1(CallRecommendActivity this$0) {
        this.activity = this$0;
    }

    /**
     * Click body. It runs only if the click hook proceeds through the closure.
     */
    static final void onClick_aroundBody0(CallRecommendActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, (Object) v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The hook gets the view plus the body as a closure and decides whether finish runs.
        hook.clickFilterHook(v, new CallRecommendActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
