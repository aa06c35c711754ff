/*
 * Holds the state array from NoNetworkView.onClick; run ignores its arguments, casts the three
 * saved entries and calls NoNetworkView.onClickAroundBody, returning null.
 */
package com.yy.mobile.ui.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        NoNetworkView.onClickAroundBody((NoNetworkView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
