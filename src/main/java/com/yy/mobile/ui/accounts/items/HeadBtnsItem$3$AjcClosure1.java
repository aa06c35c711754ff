package com.yy.mobile.ui.accounts.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point in state slots 0 to 2. run ignores its args and calls
 * onClick_aroundBody0.
 */
public class HeadBtnsItem$3$AjcClosure1 extends AroundClosure {
    public HeadBtnsItem$3$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HeadBtnsItem$3.onClick_aroundBody0((HeadBtnsItem$3) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
