package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class H5EntranceAdapter$1$ClickClosure extends AroundClosure {
    public H5EntranceAdapter$1$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the state captured at construction holds listener, view
        // and join point, in that order.
        Object[] state = this.state;
        H5EntranceAdapter$1.onClickBody((H5EntranceAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
