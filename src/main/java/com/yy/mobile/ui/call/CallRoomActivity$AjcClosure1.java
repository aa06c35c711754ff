/*
 * Closure whose run calls CallRoomActivity.onCreate_aroundBody0 with the activity, the Bundle and
 * the JoinPoint stored at state indices 0, 1 and 2, then returns null.
 */
package com.yy.mobile.ui.call;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRoomActivity$AjcClosure1 extends AroundClosure {
    public CallRoomActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        CallRoomActivity.onCreate_aroundBody0((CallRoomActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
