/*
 * Runs the click body of MiniChatMsgItem$7 as an AspectJ around-closure by unpacking the listener,
 * view and join point kept in state.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatMsgItem$7$AjcClosure1 extends AroundClosure {
    public MiniChatMsgItem$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked view and the join point, in the order of the array
        // that onClick builds.
        MiniChatMsgItem$7.onClickAround((MiniChatMsgItem$7) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
