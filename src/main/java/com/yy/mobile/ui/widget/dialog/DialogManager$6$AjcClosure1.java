/*
 * Wraps the listener, view and join point captured in DialogManager$6.onClick so that proceeding
 * the join point runs that class's handler body.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$6$AjcClosure1 extends AroundClosure {
    public DialogManager$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the order in which onClick filled state; the args parameter is not
        // read.
        DialogManager$6.onClick_aroundBody0((DialogManager$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
