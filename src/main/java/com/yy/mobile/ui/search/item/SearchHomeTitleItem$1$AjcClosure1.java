package com.yy.mobile.ui.search.item;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SearchHomeTitleItem$1$AjcClosure1 extends AroundClosure {
    public SearchHomeTitleItem$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds {listener, view, join point} in the order built in onClick, and these
        // indices must match that array.
        Object[] objArray = this.state;
        SearchHomeTitleItem$1.handleClick((SearchHomeTitleItem$1) objArray[0], (View) objArray[1], (JoinPoint) objArray[2]);
        return null;
    }
}
