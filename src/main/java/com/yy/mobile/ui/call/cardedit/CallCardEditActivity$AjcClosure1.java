package com.yy.mobile.ui.call.cardedit;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallCardEditActivity$AjcClosure1 extends AroundClosure {
    public CallCardEditActivity$AjcClosure1(Object[] objArr) {
        super(objArr);
    }


    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        CallCardEditActivity.onCreate_aroundBody0((CallCardEditActivity) objArr2[0], (Bundle) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
