/*
 * Runs the avatar click body as an AspectJ around-closure by unpacking the listener, the view and
 * the join point from state, then calling UserAvatarClickListener.onClickAround.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatMsgItem$UserAvatarClickListener$AjcClosure1 extends AroundClosure {
    public MiniChatMsgItem$UserAvatarClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked view and the join point, in the order of the array
        // that onClick builds.
        MiniChatMsgItem.UserAvatarClickListener.onClickAround((MiniChatMsgItem.UserAvatarClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
