/*
 * Handles the add button on the channel summary screen. Each click becomes an AspectJ join point
 * and closure passed to ClickEventHook, and the create-channel route is opened only when that
 * closure runs onClickBody.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import com.yy.mobile.router.Router;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CreateChannelClickListener implements View.OnClickListener {
    final MyChannelSummaryFragment fragment;
    /**
     * Assigned once in the static initializer below, so it is ready before any click arrives.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPoints();
    }

    CreateChannelClickListener(MyChannelSummaryFragment fragment){
        this.fragment = fragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyChannelSummaryFragment.java", CreateChannelClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.yy.mobile.ui.home.square.MyChannelSummaryFragment$4", "android.view.View",
                "view", "", "void"),
                130);
    }

    static final void onClickBody(CreateChannelClickListener listener,
                                  View view, JoinPoint joinPoint) {
        // Opens the channel-creation route through Router and reads no fragment state.
        Router.go("/GVJump/Jump/channel/create_channel");
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        // Slots 0 to 2 hold this listener, the view and the join point, in the order
        // CreateChannelClickListener$AjcClosure1.run casts them.
        Object[] closureState = new Object[3];
        closureState[0] = this;
        closureState[1] = view;
        closureState[2] = joinPoint;
        clickEventHook.clickFilterHook(view, new CreateChannelClickListener$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}
