/*
 * Bridges the click hook back to MiniChatImageMsgItem.onClickBody, unpacking the item, view and
 * join point from the closure state in the order onClick stored them.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatImageMsgItemClickClosure extends AroundClosure {
    public MiniChatImageMsgItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MiniChatImageMsgItem.onClickBody((MiniChatImageMsgItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
