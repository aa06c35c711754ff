package com.yy.mobile.ui.im.chat;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SystemMsgActivity$AjcClosure1 extends AroundClosure {
    public SystemMsgActivity$AjcClosure1(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] args) {
        // Index order follows the array built in SystemMsgActivity.onCreate: activity, bundle,
        // join point.
        SystemMsgActivity.onCreate_aroundBody0((SystemMsgActivity)this.state[0], (Bundle)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
