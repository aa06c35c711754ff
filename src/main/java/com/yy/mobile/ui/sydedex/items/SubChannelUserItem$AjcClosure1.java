package com.yy.mobile.ui.sydedex.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubChannelUserItem$AjcClosure1 extends AroundClosure {
    public SubChannelUserItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores its argument and reads the array given to the constructor. Slots 0, 1 and 2 must
        // hold the item, the View and the JoinPoint.
        SubChannelUserItem.onClick_aroundBody0((SubChannelUserItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
