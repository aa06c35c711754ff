/*
 * Handles taps on the title bar's close icon. onClick wraps the tap in a WebTitleViewCloseClosure
 * and gives it to ClickEventHook.clickFilterHook; when that closure runs, onCloseClickBody reads
 * mOnCloseListener from the owning WebTitleView, reports a call join point through
 * clickOutInClickListenerHook, and then invokes the listener.
 */
package com.yy.mobile.ui.webview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class WebTitleViewCloseListener implements View.OnClickListener {

    public final WebTitleView webTitleView;
    public WebTitleViewCloseListener(WebTitleView webTitleView) {
        this.webTitleView = webTitleView;
    }

    @Override
    public void onClick(final View v) {
        final JoinPoint clickProceedingJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v,
                new WebTitleViewCloseClosure(new Object[]{this, v, clickProceedingJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static final void onCloseClickBody(final WebTitleViewCloseListener outInstance, final View v, final JoinPoint joinPoint) {
        // The listener is read at tap time, so setOnCloseListener after construction still takes
        // effect; with none set the tap is ignored.
        if (outInstance.webTitleView.mOnCloseListener != null) {
            View.OnClickListener closeListener = outInstance.webTitleView.mOnCloseListener;
            JoinPoint callJoinPoint = Factory.makeJP(joinPoint0, outInstance, closeListener, v);
            // The hook is told about the call before the listener runs, with this listener as this
            // and the close listener as target.
            ClickEventHook.aspectOf().clickOutInClickListenerHook(v, callJoinPoint);
            closeListener.onClick(v);
        }
    }

    public static JoinPoint.StaticPart joinPoint0;
    public static JoinPoint.StaticPart onClickJoinPoint;
    static {
        // Both static parts are created once at class load, before any close tap can build a join
        // point from them.
        Factory factory = new Factory("WebTitleView.java", WebTitleViewCloseListener.class);
        joinPoint0 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 78);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.webview.WebTitleView$1", "android.view.View", "v", "", "void"), 77);
    }
}
