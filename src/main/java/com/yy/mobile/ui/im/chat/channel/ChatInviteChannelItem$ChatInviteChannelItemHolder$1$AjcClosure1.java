package com.yy.mobile.ui.im.chat.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that the click aspect runs to carry out the invite bubble's real click body.
 */
public class ChatInviteChannelItem$ChatInviteChannelItemHolder$1$AjcClosure1 extends AroundClosure {
    public ChatInviteChannelItem$ChatInviteChannelItemHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots are unpacked in the order onClick stored them. The closure always returns null
        // because onClick is void.
        ChatInviteChannelItem$ChatInviteChannelItemHolder$1.onClick_aroundBody0((ChatInviteChannelItem$ChatInviteChannelItemHolder$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
