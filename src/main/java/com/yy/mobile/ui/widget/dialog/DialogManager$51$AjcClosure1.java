/*
 * Carries DialogManager$51's listener, view and join point so the click aspect can later run its
 * body.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$51$AjcClosure1 extends AroundClosure {
    public DialogManager$51$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogManager$51.onClick_aroundBody0((DialogManager$51) state[0], (View) state[1], (JoinPoint) state[2]);
        // Returns null because the wrapped body is void.
        return null;
    }
}
