package com.yy.mobile.ui.im;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the click body for ClickEventHook. run() reads state in the order [listener, view, join
 * point].
 */
public class MyChatFragment$1$ClickClosure extends AroundClosure {
    public MyChatFragment$1$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MyChatFragment$1.onClickBody((MyChatFragment$1)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
