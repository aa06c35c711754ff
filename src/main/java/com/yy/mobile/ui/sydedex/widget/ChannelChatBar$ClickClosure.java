/*
 * Closure that forwards its captured bar, clicked view and join point to
 * ChannelChatBar.onClickBody when run, so the click hook can invoke the real handling.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelChatBar$ClickClosure extends AroundClosure {
    public ChannelChatBar$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChannelChatBar.onClickBody((ChannelChatBar) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
