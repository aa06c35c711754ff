/*
 * Back-button listener for WebViewFragment, used as goBackListener. onClick never runs the body
 * itself: it packs itself, the view and a join point into a state array, wraps them in a closure
 * and gives it to ClickEventHook. The fragment's goBack runs only when that closure's run is
 * called.
 */
package com.yy.mobile.ui.webview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebViewFragment$4 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final WebViewFragment fragment;

    static {
        ajc$preClinit();
    }

    public WebViewFragment$4(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("WebViewFragment.java", WebViewFragment$4.class);
        // Built once when the class loads; this static part describes onClick(View) and is reused
        // for every click's join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.webview.WebViewFragment$4", "android.view.View", "view", "", "void"), 175);
    }

    public static final void onClick_aroundBody0(WebViewFragment$4 listener, View view, JoinPoint joinPoint) {
        listener.fragment.goBack();
    }

    // 点击先经 ClickEventHook 过滤再执行
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, point};
        aspectOf.clickFilterHook(view, new WebViewFragment$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
