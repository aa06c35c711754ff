/*
 * Handles the back button of the channel summary screen. Each click is wrapped as an AspectJ join
 * point plus closure and handed to ClickEventHook. The host activity is finished only when that
 * closure runs onClickBody.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer below, before any onClick can read it.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    final MyChannelSummaryFragment fragment;

    CloseClickListener(MyChannelSummaryFragment fragment) {
        this.fragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyChannelSummaryFragment.java", CloseClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.yy.mobile.ui.home.square.MyChannelSummaryFragment$3", "android.view.View",
                "v", "", "void"),
                118);
    }

    static final void onClickBody(CloseClickListener listener, View view,
                                  JoinPoint joinPoint) {
        // Ends the whole host activity, not just this fragment.
        listener.fragment.getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        // Slot order must match the casts in CloseClickListener$AjcClosure1.run.
        Object[] closureState = new Object[3];
        closureState[0] = this;
        closureState[1] = view;
        closureState[2] = joinPoint;
        // The closure is the path shown into onClickBody, so the hook receives both the view and
        // the linked closure.
        clickEventHook.clickFilterHook(view, new CloseClickListener$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
