package com.yy.mobile.ui.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point, and runs onClickBody with them.
 */
public class MyFriendListFragment$1$AjcClosure1 extends AroundClosure
{
    public MyFriendListFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MyFriendListFragment$1.onClickBody((MyFriendListFragment$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
