/*
 * Resumes DialogManager$53's password check when the click aspect proceeds, using the array
 * captured in onClick.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$53$AjcClosure1 extends AroundClosure {
    public DialogManager$53$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three stored slots, not args, supply this call's arguments.
        DialogManager$53.onClick_aroundBody0((DialogManager$53) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
