package com.yy.mobile.ui.home;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class FindFriendActivity$AjcClosure1 extends AroundClosure {
    public FindFriendActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The state holds the activity, the bundle and the join point, in the order onCreate packed
     * them.
     */
    @Override
    public Object run(Object[] args) {
        FindFriendActivity.onCreate_aroundBody0((FindFriendActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
