package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class GameNickListActivity$GameRoleNickAdapter$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public GameNickListActivity$GameRoleNickAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of state must match the array built in onClick: adapter, clicked View,
        // JoinPoint.
        GameNickListActivity.GameRoleNickAdapter.onClick_aroundBody0(((GameNickListActivity.GameRoleNickAdapter) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
