package com.yy.mobile.ui.im;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the activity, bundle and join point, and runs onCreateBody with them.
 */
public class MyListSearchResultActivity$AjcClosure1 extends AroundClosure
{
    public MyListSearchResultActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MyListSearchResultActivity.onCreateBody((MyListSearchResultActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
