/*
 * Replays DialogManager$36's stored click arguments, letting the hook trigger its confirm body.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogManager$36$AjcClosure1 extends AroundClosure {
    public DialogManager$36$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts depend on index order: the listener first, then the view, then the join point.
        DialogManager$36.onClick_aroundBody0((DialogManager$36) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
