package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the click hook invokes to run the body. State order must match onClick: listener, view,
 * join point.
 */
public class DialogManager$8$AjcClosure1 extends AroundClosure {
    public DialogManager$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogManager$8.onClick_aroundBody0((DialogManager$8) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
