package com.yy.mobile.ui.search.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewSearchTipView$OnClickClosure extends AroundClosure {
    public NewSearchTipView$OnClickClosure(Object[] data) {
        super(data);
    }

    /**
     * Unpacks state in the order onClick packed it: tip view, clicked view, join point. It returns
     * null because onClick returns nothing.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewSearchTipView.onClickAroundBody((NewSearchTipView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
