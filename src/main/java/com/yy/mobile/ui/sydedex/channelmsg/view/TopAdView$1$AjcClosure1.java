package com.yy.mobile.ui.sydedex.channelmsg.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopAdView$1$AjcClosure1 extends AroundClosure {
    public TopAdView$1$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // State is read as listener, view, joinPoint, the order onClick stores it. This then runs
        // the real click body.
        TopAdView$1.onClick_aroundBody0((TopAdView$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
