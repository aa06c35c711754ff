/*
 * Closure whose run calls CallRoomActivity.onDestroy_aroundBody6 with the activity and JoinPoint
 * stored at state indices 0 and 1, then returns null.
 */
package com.yy.mobile.ui.call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRoomActivity$AjcClosure7 extends AroundClosure {
    public CallRoomActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        CallRoomActivity.onDestroy_aroundBody6((CallRoomActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
