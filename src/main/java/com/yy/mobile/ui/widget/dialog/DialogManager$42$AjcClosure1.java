/*
 * Runs DialogManager$42's click body when the hook proceeds; state slots 0, 1 and 2 must hold the
 * listener, the view and the join point, in that order.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogManager$42$AjcClosure1 extends AroundClosure {
    public DialogManager$42$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DialogManager$42.onClickBody((DialogManager$42) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
