package com.yy.mobile.ui.call.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Voice button listener. Its clicks go through ClickEventHook.clickFilterHook like the other card
 * clicks.
 */
class CallCard$4 implements View.OnClickListener {
    final CallCard callCard;

    CallCard$4(CallCard callCard) {
        this.callCard = callCard;
    }
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory
                factory = new Factory("CallCard.java",
                CallCard$4.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick",
                "com.yy.mobile.ui.call.item.CallCard$4",
                "android.view.View", "v","","void"), 177);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this,
                this,view);

        ((ClickEventHook)ClickEventHook.aspectOf()).clickFilterHook(view,new CallCard$4$AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Acts as a toggle. When starting, it only asks the listener; it never calls startPlay itself,
     * so the listener must drive startLoading or startPlay.
     */
    static final void onClick_aroundBody0(CallCard$4 callCard$4, View view, JoinPoint joinPoint){
        CallCard callCard = callCard$4.callCard;
        if (callCard.mListener != null) {
            if (callCard.isPlaying) {
                // Stops locally before notifying the listener, so the icon and countdown reset
                // even if the listener does nothing.
                callCard.stopPlay();
                callCard.mListener.onStopPlay(callCard.getUid());
            } else {
                callCard.mListener.onStartPlay(callCard.getId(), callCard.getUid(), callCard.mCallCardInfo.voiceUrl);
            }
        }
    }
}
