/*
 * Reload listener returned by getLoadListener. Each click is packed with its view and a join point
 * into a closure handed to ClickEventHook, and the closure's run then calls onClick_aroundBody0.
 */
package com.yy.mobile.ui.webview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebViewFragment$6 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final WebViewFragment fragment;

    static {
        ajc$preClinit();
    }

    public WebViewFragment$6(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("WebViewFragment.java", WebViewFragment$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.webview.WebViewFragment$6", "android.view.View", "view", "", "void"), 479);
    }

    public static final void onClick_aroundBody0(WebViewFragment$6 listener, View view, JoinPoint joinPoint) {
        // The loading view is shown only when the presenter allows a progress bar; the reload
        // below happens either way.
        if (listener.fragment.mWebViewPresenter.showProgressBar()) {
            listener.fragment.showLoading();
        }
        // Reloads the presenter's current URL, passing true where onResume passes false.
        listener.fragment.mWebViewPresenter.setUrl(listener.fragment.mWebViewPresenter.getCurUrl(), true);
    }

    // 点击先经 ClickEventHook 过滤再执行
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, point};
        aspectOf.clickFilterHook(view, new WebViewFragment$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
