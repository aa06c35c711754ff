package com.yy.mobile.ui.im.chat.team;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the game invite click body once ClickEventHook lets the click through.
 */
public class ChatInviteGameItem$MyItemHolder$1$AjcClosure1 extends AroundClosure {
    public ChatInviteGameItem$MyItemHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state indices must match the array order built in the listener's onClick.
        ChatInviteGameItem$MyItemHolder$1.onClick_aroundBody0((ChatInviteGameItem$MyItemHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
