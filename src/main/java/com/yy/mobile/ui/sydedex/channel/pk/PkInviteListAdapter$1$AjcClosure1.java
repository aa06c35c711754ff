package com.yy.mobile.ui.sydedex.channel.pk;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays the click from state, in the order listener, view, join point, matching the array built
 * in onClick.
 */
public class PkInviteListAdapter$1$AjcClosure1 extends AroundClosure {
    public PkInviteListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PkInviteListAdapter$1.onClick_aroundBody0((PkInviteListAdapter$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
