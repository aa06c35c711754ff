package com.yy.mobile.ui.widget.outline;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the filtered click body for DoubleClickListener.onClick.
 */
public class TabContainer$DoubleClickListener$AjcClosure1 extends AroundClosure {
    public TabContainer$DoubleClickListener$AjcClosure1(Object[] localState) {
        super(localState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabContainer.DoubleClickListener.onClick_aroundBody0((TabContainer.DoubleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
