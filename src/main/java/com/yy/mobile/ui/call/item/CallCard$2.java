package com.yy.mobile.ui.call.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Avatar click listener. Each click goes through ClickEventHook.clickFilterHook, which decides
 * whether onClick_aroundBody0 runs.
 */
class CallCard$2 implements View.OnClickListener {
    final CallCard callCard;

    CallCard$2(CallCard callCard) {
        this.callCard = callCard;
    }
    /**
     * Static join point describing onClick. It is built once when the class loads and reused for
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory
                factory = new Factory("CallCard.java",
                CallCard$2.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick",
                "com.yy.mobile.ui.call.item.CallCard$2",
                "android.view.View", "v","","void"), 160);
    }

    @Override
    public void onClick(View view) {
        // A new JoinPoint for each click carries this listener and the clicked view to the hook.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this,this,view);

        ((ClickEventHook)ClickEventHook.aspectOf()).clickFilterHook(view,new CallCard$2$AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Forwards the card uid, which is 0 when the card has no info.
     */
    static final void onClick_aroundBody0(CallCard$2 callCard$2, View view, JoinPoint joinPoint){
        if (callCard$2.callCard.mListener != null)
            callCard$2.callCard.mListener.onAvatarClick(callCard$2.callCard.getUid());
    }
}
