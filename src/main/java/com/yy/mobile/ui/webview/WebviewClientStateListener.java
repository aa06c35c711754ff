/*
 * Web page event callback in which only onPageStarted does anything. It builds a join point from
 * the static part, casts it to ProceedingJoinPoint and passes everything to onPageStartedAdvice,
 * which logs the WebView's class name and the URL under the AppUseTrack tag and then runs
 * onPageStartedBody. Any throwable from the body is printed rather than rethrown, so it never
 * reaches the WebView's caller. The other three callbacks have empty bodies.
 */
package com.yy.mobile.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.yy.mobile.ui.aop.AppUseTrackHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class WebviewClientStateListener implements IWebviewClientStateListener {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favIcon) {
        final JoinPoint joinPoint = Factory.makeJP(onPageStartedJoinPoint, this, this, new Object[]{view, url, favIcon});
        final AppUseTrackHook aspect = AppUseTrackHook.aspectOf();
        // The cast needs the object from Factory.makeJP to implement ProceedingJoinPoint, which
        // the advice receives as pjp.
        final org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // view, url and favIcon are passed twice: once as the body's arguments and once as the
        // values the log line reads.
        onPageStartedAdvice(this, view, url, favIcon, joinPoint, aspect, view, url, favIcon, proceedingJoinPoint);
    }

    public static final void onPageStartedBody(final WebviewClientStateListener outInstance, final WebView view, final String url, final Bitmap favIcon, final JoinPoint joinPoint) {
    }

    @Override
    public void onLoadResource(WebView view, String url) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    //======================== Inject ==========================

    public static final void onPageStartedAdvice(final WebviewClientStateListener outInstance, final WebView view, final String url, final Bitmap favIcon, final JoinPoint joinPoint, final AppUseTrackHook aspectOf, final WebView f_view, final String url2, final Bitmap bitmap, final org.aspectj.lang.ProceedingJoinPoint pjp) {
        // The two %s placeholders take the WebView's simple class name and the URL, in that order.
        MLog.info("AppUseTrack", "onWebViewUrlLoaded %s, url is: %s ", f_view.getClass().getSimpleName(), url2);
        try {
            onPageStartedBody(outInstance, view, url, favIcon, pjp);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static JoinPoint.StaticPart onPageStartedJoinPoint;

    static {
        Factory factory = new Factory("WebviewClientStateListener.java", WebviewClientStateListener.class);
        // Parameter types and names are colon-separated in the same order as onPageStarted's
        // parameters.
        onPageStartedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageStarted", "com.yy.mobile.ui.webview.WebviewClientStateListener", "android.webkit.WebView:java.lang.String:android.graphics.Bitmap", "view:url:favIcon", "", "void"), 24);
    }

}
