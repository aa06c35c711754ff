/*
 * Holds the array built in BannerClickListener.onClick so that ClickEventHook can later call
 * BannerClickListener.handleClick; run ignores its argument and reads the constructor's array,
 * whose slots 0, 1 and 2 must hold the listener, the View and the JoinPoint.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BannerClickClosure extends AroundClosure {
    public BannerClickClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] state) {
        Object[] args = this.state;
        BannerClickListener.handleClick((BannerClickListener)args[0],(View)args[1],(JoinPoint) args[2]);
        return null;
    }
}
