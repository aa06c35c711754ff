package com.yy.mobile.ui.widget.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelRoomBar$AjcClosure1 extends AroundClosure {
    public ChannelRoomBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array keeps the order used in onClick: the bar, then the view, then the join
        // point.
        Object[] state = this.state;
        ChannelRoomBar.onClick_aroundBody0((ChannelRoomBar) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
