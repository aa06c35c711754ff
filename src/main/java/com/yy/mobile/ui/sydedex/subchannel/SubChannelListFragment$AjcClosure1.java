/*
 * AspectJ around-closure for the fragment's own click handler. run ignores its argument, unpacks
 * the fragment, view and join point stored in state, and passes them to
 * SubChannelListFragment.onClick_aroundBody0.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubChannelListFragment$AjcClosure1 extends AroundClosure {
    public SubChannelListFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubChannelListFragment.onClick_aroundBody0((SubChannelListFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
