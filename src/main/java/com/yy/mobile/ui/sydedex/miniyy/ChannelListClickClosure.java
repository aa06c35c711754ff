/*
 * Runs the adapter's indicator-click logic once ClickEventHook lets a click through. The three
 * state slots hold the adapter, the clicked view and the join point, in the order
 * ChannelListAdapter.onClick packs them, and it returns null.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelListClickClosure extends AroundClosure {
    public ChannelListClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SubChannelListMiniFragment.ChannelListAdapter adapter = (SubChannelListMiniFragment.ChannelListAdapter)this.state[0];
        View view = (View)this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        SubChannelListMiniFragment.ChannelListAdapter.onClickBody(adapter, view, joinPoint);
        return null;
    }

}
