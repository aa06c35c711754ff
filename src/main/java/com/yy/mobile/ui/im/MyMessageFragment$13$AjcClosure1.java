package com.yy.mobile.ui.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyMessageFragment$13$AjcClosure1 extends AroundClosure {

    public MyMessageFragment$13$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyMessageFragment$13.onClick_aroundBody0((MyMessageFragment$13) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
