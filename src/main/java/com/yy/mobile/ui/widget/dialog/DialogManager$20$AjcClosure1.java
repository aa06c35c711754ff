package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Expects state holding the listener at 0, the view at 1 and the join point at 2.
 */
public class DialogManager$20$AjcClosure1 extends AroundClosure {
    public DialogManager$20$AjcClosure1(Object[] args) {
        super(args);
    }

    // Unpacks the stored call state and runs the original click body.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogManager$20.onClick_aroundBody0((DialogManager$20) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
