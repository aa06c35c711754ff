/*
 * Closure that hands DialogManager$59's stored listener, view and join point to its
 * onClick_aroundBody0 when run.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$59$AjcClosure1 extends AroundClosure {
    public DialogManager$59$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects the listener in slot 0, the view in slot 1 and the join point in slot 2.
        DialogManager$59.onClick_aroundBody0((DialogManager$59) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
