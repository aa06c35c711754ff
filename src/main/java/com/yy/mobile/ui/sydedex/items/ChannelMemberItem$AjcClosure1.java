package com.yy.mobile.ui.sydedex.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelMemberItem$AjcClosure1 extends AroundClosure {
    public ChannelMemberItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks the item, view and join point in the order onClick stored them, then runs the
        // click body.
        Object[] state = this.state;
        ChannelMemberItem.onClick_aroundBody0((ChannelMemberItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
