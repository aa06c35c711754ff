package com.yy.mobile.ui.widget.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeamTagAdapter$AjcClosure1 extends AroundClosure {
    public TeamTagAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TeamTagAdapter.onClick_aroundBody0((TeamTagAdapter)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
