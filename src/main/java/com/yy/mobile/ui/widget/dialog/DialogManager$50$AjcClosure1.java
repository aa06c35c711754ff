/*
 * Closure that lets ClickEventHook resume DialogManager$50's click body from the state array that
 * onClick built.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$50$AjcClosure1 extends AroundClosure {
    public DialogManager$50$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0, 1 and 2 must hold the listener, the view and the join point.
        DialogManager$50.onClick_aroundBody0((DialogManager$50) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
