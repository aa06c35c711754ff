package com.yy.mobile.ui.widget.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCallSquareSexView$AjcClosure1 extends AroundClosure {
    public SelectCallSquareSexView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 0, 1, 2 follow the array order built in onClick.
        SelectCallSquareSexView.onClick_aroundBody0((SelectCallSquareSexView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
