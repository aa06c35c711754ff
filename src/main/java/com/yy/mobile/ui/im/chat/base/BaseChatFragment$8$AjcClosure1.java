/*
 * Runs the onClick body of BaseChatFragment$8 when the click hook proceeds; run ignores its own
 * args and reads listener, view and join point from state slots 0, 1 and 2.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatFragment$8$AjcClosure1 extends AroundClosure {
    public BaseChatFragment$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseChatFragment$8.onClick_aroundBody0((BaseChatFragment$8) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
