/*
 * Closure carrying the listener, clicked view and join point; run unpacks them in that order,
 * calls ScreenClickListener.onClick_aroundBody0, and returns null because onClick is void.
 */
package com.yy.pushsvc.facknotification;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ScreenClickListener$AjcClosure1 extends AroundClosure {
    public ScreenClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenClickListener.onClick_aroundBody0((ScreenClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
