package com.yy.mobile.ui.sydedex.channelview.channelmenu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that runs the real click body of the adapter's item listener.
 */
public class ChannelBottomPagerView$ChannelBottomAdapter$1$AjcClosure1 extends AroundClosure {
    public ChannelBottomPagerView$ChannelBottomAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the state captured at construction, not the run argument: listener, view and join
        // point, in the order onClick packs them.
        Object[] state = this.state;
        ChannelBottomPagerView$ChannelBottomAdapter$1.onClick_aroundBody0((ChannelBottomPagerView$ChannelBottomAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
