/*
 * Keeps the listener, the clicked view and the join point, in that order, and when the click
 * aspect proceeds, passes them to the listener's click body and returns null.
 */
package com.yy.mobile.ui.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendListAdapter$1$AjcClosure1 extends AroundClosure {
    public FriendListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendListAdapter$1.onClickAroundBody((FriendListAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
