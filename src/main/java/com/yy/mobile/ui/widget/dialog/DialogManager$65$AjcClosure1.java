/*
 * Keeps the DialogManager$65 listener, the view and the join point so that proceeding the join
 * point invokes DialogManager$65.onClick_aroundBody0.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$65$AjcClosure1 extends AroundClosure {
    public DialogManager$65$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts mirror the element order set in onClick, and run's own args are never
        // consulted.
        DialogManager$65.onClick_aroundBody0((DialogManager$65) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
