package com.yy.mobile.ui.im.addfriend;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendValidateActivity$1$AjcClosure1 extends AroundClosure {
    public FriendValidateActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks state in the order onClick packs it: listener, view, join point.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendValidateActivity$1.onClickBody((FriendValidateActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
