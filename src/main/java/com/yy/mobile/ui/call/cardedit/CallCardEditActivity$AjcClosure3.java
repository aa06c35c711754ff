package com.yy.mobile.ui.call.cardedit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallCardEditActivity$AjcClosure3 extends AroundClosure {
    public CallCardEditActivity$AjcClosure3(Object[] objArr) {
        super(objArr);
    }


    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        CallCardEditActivity.onPause_aroundBody2((CallCardEditActivity) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
