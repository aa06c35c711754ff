/*
 * Turns an Android click into a numbered callback. Each instance pairs a Listener with an integer
 * id, and onClick sends the click through the click filter aspect, handing it a closure over this
 * object, the view and a join point. The aspect then calls dispatchClick, which forwards the id
 * and the view to the Listener. The static join point description is built once, in the static
 * block, before any click can arrive.
 */
package com.duowan.sydedex.generated.callback;

import android.view.View;

import app.aop.closure.callback.click.OnClickClosure;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener{

    public final Listener mListener;

    public final int mListenerId;

    static {
        initJoinPoints();
    }

    public OnClickListener(Listener listener, int listenerId) {
        mListener = listener;
        mListenerId = listenerId;
    }

    public static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Builds the method-execution descriptor for onClick that every click's join point is made
     * from.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.duowan.sydedex.generated.callback.OnClickListener","android.view.View","callbackArg_0","","void"),11);
    }


    @Override
    public void onClick(View v) {
        // The click goes through the click filter aspect, which later invokes dispatchClick.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this,this, v);
        ClickEventHook.aspectOf().clickFilterHook(v, new OnClickClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    /**
     * Passes the stored id so that one Listener can tell which bound view fired.
     */
    public static final void dispatchClick(OnClickListener onClickListener, View v, JoinPoint joinPoint) {
        onClickListener.mListener._internalCallbackOnClick(onClickListener.mListenerId, v);
    }


    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
