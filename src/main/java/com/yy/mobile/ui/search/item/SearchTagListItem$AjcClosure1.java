package com.yy.mobile.ui.search.item;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SearchTagListItem$AjcClosure1 extends AroundClosure {
    public SearchTagListItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds {item, view, join point} in the order built in onClick, and these
        // indices must match that array.
        Object[] objArray = this.state;
        SearchTagListItem.handleClick((SearchTagListItem) objArray[0], (View) objArray[1], (JoinPoint) objArray[2]);
        return null;
    }
}
