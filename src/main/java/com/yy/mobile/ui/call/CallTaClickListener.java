/*
 * Handles a tap on a row's call-back button by routing it through ClickEventHook's click filter,
 * which decides whether CallTaClickClosure runs handleClick. handleClick stops any live broadcast
 * in progress before handing the opposite uid to the item's listener.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.channel.live.ILiveCore;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CallTaClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution. The class initializer builds it once, and every
     * click reuses it to build its own join point.
     */
    private static JoinPoint.StaticPart joinPoint;

    final CallHistoryItem owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallHistoryItem.java", CallTaClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallHistoryItem$2", "android.view.View", "view",
                        "", "void"),
                72);
    }

    CallTaClickListener(CallHistoryItem owner) {
        this.owner = owner;
    }

    /**
     * When the item has no listener, nothing happens, and live state is left untouched. Otherwise
     * the in-living flag is cleared first, the stop request is subscribed to without handlers, and
     * the heartbeat is cancelled, all before the listener receives the uid.
     */
    static final void handleClick(CallTaClickListener listener, View v, JoinPoint point) {
        if (listener.owner.mListener != null) {
            if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
                CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                CoreManager.getCore(ILiveCore.class).stoplive().subscribe();
                CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
            }
            listener.owner.mListener.onClickCallTa(listener.owner.mData.getOppositeUid());
        }
    }

    @Override
    public void onClick(View view) {
        // Route the click through the click filter aspect before handling it
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order must match the casts in CallTaClickClosure.run.
        Object[] os = {this, view, point};
        hook.clickFilterHook(view, new CallTaClickClosure(os).linkClosureAndJoinPoint(69648));
    }
}
