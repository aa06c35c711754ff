package com.yy.mobile.ui.call.cardedit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallCardEditActivity$AjcClosure7 extends AroundClosure {
    public CallCardEditActivity$AjcClosure7(Object[] objArr) {
        super(objArr);
    }


    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        CallCardEditActivity.onDestroy_aroundBody6((CallCardEditActivity) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
