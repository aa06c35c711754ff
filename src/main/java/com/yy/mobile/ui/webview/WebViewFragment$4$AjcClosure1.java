/*
 * Closure that unpacks the listener, view and join point stored by WebViewFragment$4.onClick and
 * runs that listener's click body, returning null because the body is void.
 */
package com.yy.mobile.ui.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewFragment$4$AjcClosure1 extends AroundClosure {
    public WebViewFragment$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewFragment$4.onClick_aroundBody0((WebViewFragment$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
