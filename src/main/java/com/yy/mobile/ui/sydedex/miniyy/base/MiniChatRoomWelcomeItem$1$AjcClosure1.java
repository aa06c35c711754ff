package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatRoomWelcomeItem$1$AjcClosure1 extends AroundClosure {
    public MiniChatRoomWelcomeItem$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // Slots are read in the order onClick packs closureState (listener, view, join point);
        // reordering either side breaks the casts.
        MiniChatRoomWelcomeItem$1.onClick_aroundBody0((MiniChatRoomWelcomeItem$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
