package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the click hook invokes to run the body. State order must match onClick: listener, view,
 * join point.
 */
public class GameNickListMenu$3$AjcClosure1 extends AroundClosure {
    public GameNickListMenu$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GameNickListMenu$3.onClick_aroundBody0((GameNickListMenu$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
