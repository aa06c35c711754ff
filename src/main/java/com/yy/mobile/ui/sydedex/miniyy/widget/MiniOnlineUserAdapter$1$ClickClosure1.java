package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point in state slots 0 to 2. run calls handleClick when the
 * hook proceeds.
 */
public class MiniOnlineUserAdapter$1$ClickClosure1 extends AroundClosure {
    public MiniOnlineUserAdapter$1$ClickClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        MiniOnlineUserAdapter$1.handleClick((MiniOnlineUserAdapter$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
