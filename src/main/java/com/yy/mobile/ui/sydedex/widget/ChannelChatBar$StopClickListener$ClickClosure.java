/*
 * Closure that, when run, unpacks its captured listener, clicked view and join point and calls
 * ChannelChatBar$StopClickListener.onClickBody, which ends editing on the chat bar; it returns
 * null.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelChatBar$StopClickListener$ClickClosure extends AroundClosure {
    public ChannelChatBar$StopClickListener$ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChannelChatBar$StopClickListener.onClickBody((ChannelChatBar$StopClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
