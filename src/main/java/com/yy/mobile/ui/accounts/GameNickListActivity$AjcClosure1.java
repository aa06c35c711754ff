package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class GameNickListActivity$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public GameNickListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of state must match the array built in onCreate: activity, Bundle, JoinPoint.
        GameNickListActivity.onCreate_aroundBody0(((GameNickListActivity) state[0]), (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
