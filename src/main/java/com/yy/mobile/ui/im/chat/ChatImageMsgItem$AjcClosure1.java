package com.yy.mobile.ui.im.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatImageMsgItem$AjcClosure1 extends AroundClosure {

    public ChatImageMsgItem$AjcClosure1(Object args[]) {
        super(args);
    }

    @Override
    public Object run(Object args[]) {
        Object state[] = this.state;
        // State order (item, view, join point) must match the array built in onClick.
        ChatImageMsgItem.onClick_aroundBody0((ChatImageMsgItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
