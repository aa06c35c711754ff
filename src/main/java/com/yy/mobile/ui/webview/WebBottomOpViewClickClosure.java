/*
 * Closure passed to ClickEventHook by WebBottomOpView.onClick; run ignores its args and replays
 * the stored state array of owner view, tapped view and join point into
 * WebBottomOpView.onClickBody.
 */
package com.yy.mobile.ui.webview;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class WebBottomOpViewClickClosure extends AroundClosure {
    public WebBottomOpViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the element order of the array built in WebBottomOpView.onClick.
        WebBottomOpView.onClickBody((WebBottomOpView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
