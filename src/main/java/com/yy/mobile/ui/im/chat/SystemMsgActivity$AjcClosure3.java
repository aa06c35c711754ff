package com.yy.mobile.ui.im.chat;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SystemMsgActivity$AjcClosure3 extends AroundClosure {
    public SystemMsgActivity$AjcClosure3(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] args) {
        // Index order follows the array built in SystemMsgActivity.onDestroy: activity, then join
        // point.
        SystemMsgActivity.onDestroy_aroundBody2((SystemMsgActivity)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
