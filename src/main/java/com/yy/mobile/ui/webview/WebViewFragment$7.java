/*
 * Click listener that showProgressDialog sets on the progress overlay. It carries the cancelable
 * flag from the page's progress request, and its clicks reach the body through a closure passed to
 * ClickEventHook.
 */
package com.yy.mobile.ui.webview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebViewFragment$7 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final WebViewFragment fragment;
    /**
     * Fixed at construction. When it is false a tap leaves the overlay up, and only the timeout
     * task or a show=false request can hide it.
     */
    public final boolean val$cancelable;

    static {
        ajc$preClinit();
    }

    public WebViewFragment$7(WebViewFragment webViewFragment, boolean cancelable) {
        this.fragment = webViewFragment;
        this.val$cancelable = cancelable;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("WebViewFragment.java", WebViewFragment$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.webview.WebViewFragment$7", "android.view.View", "v", "", "void"), 573);
    }

    public static final void onClick_aroundBody0(WebViewFragment$7 listener, View view, JoinPoint joinPoint) {
        if (listener.val$cancelable) {
            listener.fragment.hideProgress();
        }
    }

    // 点击先经 ClickEventHook 过滤再执行
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, point};
        aspectOf.clickFilterHook(view, new WebViewFragment$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
