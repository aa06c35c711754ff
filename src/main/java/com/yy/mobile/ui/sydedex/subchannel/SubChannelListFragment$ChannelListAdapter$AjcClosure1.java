/*
 * AspectJ around-closure for the adapter's expand-indicator clicks. run ignores its argument,
 * casts the stored adapter, view and join point back from state, and calls
 * ChannelListAdapter.onClick_aroundBody0 with them.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubChannelListFragment$ChannelListAdapter$AjcClosure1 extends AroundClosure {
    public SubChannelListFragment$ChannelListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubChannelListFragment.ChannelListAdapter.onClick_aroundBody0((SubChannelListFragment.ChannelListAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
