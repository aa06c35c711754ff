/*
 * AspectJ around-closure for the child online-count listener. run ignores its argument, casts the
 * three stored state values back to listener, view and join point, and calls that listener's
 * onClick_aroundBody0.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubChannelListFragment$ChannelListAdapter$5$AjcClosure1 extends AroundClosure {
    public SubChannelListFragment$ChannelListAdapter$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubChannelListFragment$ChannelListAdapter$5.onClick_aroundBody0((SubChannelListFragment$ChannelListAdapter$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
