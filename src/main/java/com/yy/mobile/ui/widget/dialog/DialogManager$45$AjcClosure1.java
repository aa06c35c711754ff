/*
 * Runs DialogManager$45's click body when the hook proceeds; state slots 0, 1 and 2 must hold the
 * listener, the view and the join point, in that order.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogManager$45$AjcClosure1 extends AroundClosure {
    public DialogManager$45$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DialogManager$45.onClickBody((DialogManager$45) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
