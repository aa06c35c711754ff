/*
 * Closure passed to ClickEventHook by WebTitleViewCloseListener.onClick; run ignores its args and
 * replays the stored listener, tapped view and join point into onCloseClickBody.
 */
package com.yy.mobile.ui.webview;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class WebTitleViewCloseClosure extends AroundClosure {
    public WebTitleViewCloseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the element order of the array built in
        // WebTitleViewCloseListener.onClick.
        WebTitleViewCloseListener.onCloseClickBody((WebTitleViewCloseListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
