/*
 * Closure through which the click aspect runs DialogManager$56's dismiss-only body.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$56$AjcClosure1 extends AroundClosure {
    public DialogManager$56$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the listener instance holding the DialogManager whose mDialog gets
        // dismissed.
        DialogManager$56.onClick_aroundBody0((DialogManager$56) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
