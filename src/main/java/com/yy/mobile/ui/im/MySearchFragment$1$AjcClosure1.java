package com.yy.mobile.ui.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MySearchFragment$1$AjcClosure1 extends AroundClosure {
    public MySearchFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order (listener, view, join point) must match the array built in
        // MySearchFragment$1.onClick.
        Object[] state = this.state;
        MySearchFragment$1.hideSearchOnClick((MySearchFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
