package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the window, view and join point in state slots 0 to 2. run calls handleClick when
 * proceeded.
 */
public class MiniUserActionWindow$ClickClosure1 extends AroundClosure {
    public MiniUserActionWindow$ClickClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        MiniUserActionWindow.handleClick((MiniUserActionWindow) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
