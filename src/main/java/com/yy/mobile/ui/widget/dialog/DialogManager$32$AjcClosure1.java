/*
 * Carries DialogManager$32's click arguments so the hook can run its cancel body through the
 * closure.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogManager$32$AjcClosure1 extends AroundClosure {
    public DialogManager$32$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks state positionally: index 0 is the listener, 1 the view, 2 the join point.
        DialogManager$32.onClick_aroundBody0((DialogManager$32) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
