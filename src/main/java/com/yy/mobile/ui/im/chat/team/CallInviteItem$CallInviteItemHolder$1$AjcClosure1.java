package com.yy.mobile.ui.im.chat.team;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body for the invite bubble once ClickEventHook lets the click through.
 */
public class CallInviteItem$CallInviteItemHolder$1$AjcClosure1 extends AroundClosure {
    public CallInviteItem$CallInviteItemHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state indices must match the array order built in the listener's onClick.
        CallInviteItem$CallInviteItemHolder$1.onClick_aroundBody0((CallInviteItem$CallInviteItemHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
