/*
 * Holds the array built in HistoryClickListener.onClick so that ClickEventHook can later call
 * HistoryClickListener.handleClick; run reads the constructor's array, which must hold the
 * listener, the View and the JoinPoint in that order.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryClickClosure extends AroundClosure {
    public HistoryClickClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] state) {
        Object[] args = this.state;
        HistoryClickListener.handleClick((HistoryClickListener)args[0],(View)args[1],(JoinPoint) args[2]);
        return null;
    }
}
