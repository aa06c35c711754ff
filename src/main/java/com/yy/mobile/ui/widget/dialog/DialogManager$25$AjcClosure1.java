/*
 * Closure through which ClickEventHook carries out a DialogManager$25 click once it is allowed
 * through.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogManager$25$AjcClosure1 extends AroundClosure {
    public DialogManager$25$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads handler, view and join point from the slots onClick filled, in that order.
        Object[] state = this.state;
        DialogManager$25.onClick_aroundBody0((DialogManager$25) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
