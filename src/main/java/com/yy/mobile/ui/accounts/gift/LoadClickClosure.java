/*
 * Carries a listener, a view and a JoinPoint for the AspectJ around-advice; run ignores its
 * arguments, calls LoadClickListener.onClickAroundBody with the stored state and returns null.
 */
package com.yy.mobile.ui.accounts.gift;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class LoadClickClosure extends AroundClosure {
    public LoadClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        LoadClickListener.onClickAroundBody(
                ((LoadClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
