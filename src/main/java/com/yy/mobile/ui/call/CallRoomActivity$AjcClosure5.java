/*
 * Closure whose run calls CallRoomActivity.onClick_aroundBody4 with the activity, the clicked View
 * and the JoinPoint stored at state indices 0, 1 and 2.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRoomActivity$AjcClosure5 extends AroundClosure {
    public CallRoomActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        CallRoomActivity.onClick_aroundBody4((CallRoomActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
