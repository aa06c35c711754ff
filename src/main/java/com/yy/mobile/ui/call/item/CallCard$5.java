package com.yy.mobile.ui.call.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Apply-call button listener. Its clicks go through ClickEventHook.clickFilterHook like the other
 * card clicks.
 */
class CallCard$5 implements View.OnClickListener {
    final CallCard callCard;

    CallCard$5(CallCard callCard) {
        this.callCard = callCard;
    }
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory
                factory = new Factory("CallCard.java",
                CallCard$5.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick",
                "com.yy.mobile.ui.call.item.CallCard$5",
                "android.view.View", "v","","void"), 190);
    }

    @Override
    public void onClick(View view) {
        // A new JoinPoint for each click carries this listener and the clicked view to the hook.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this,this,view);

        ((ClickEventHook)ClickEventHook.aspectOf()).clickFilterHook(view,new CallCard$5$AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Passes the card owner's uid to onApplyClick.
     */
    static final void onClick_aroundBody0(CallCard$5 callCard$5, View view, JoinPoint joinPoint){
        if (callCard$5.callCard.mListener != null)
            callCard$5.callCard.mListener.onApplyClick(callCard$5.callCard.mCallCardInfo.uid);
    }
}
