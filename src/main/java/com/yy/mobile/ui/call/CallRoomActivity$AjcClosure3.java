/*
 * Closure whose run calls CallRoomActivity.onResume_aroundBody2 with the activity and JoinPoint
 * stored at state indices 0 and 1, then returns null.
 */
package com.yy.mobile.ui.call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRoomActivity$AjcClosure3 extends AroundClosure {
    public CallRoomActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        CallRoomActivity.onResume_aroundBody2((CallRoomActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
