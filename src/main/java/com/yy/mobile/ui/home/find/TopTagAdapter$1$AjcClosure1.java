package com.yy.mobile.ui.home.find;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopTagAdapter$1$AjcClosure1 extends AroundClosure {
    public TopTagAdapter$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ajc$this) {
        TopTagAdapter$1.handleClick((TopTagAdapter$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
