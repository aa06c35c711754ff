package com.yy.mobile.ui.sydedex.miniyy.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatRoomInviteMemberItem$1$AjcClosure3 extends AroundClosure {
    public MiniChatRoomInviteMemberItem$1$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // Slots are read in the order onClick packs closureState (listener, view, join point), so
        // both sides must change together.
        MiniChatRoomInviteMemberItem$1.onClick_aroundBody2((MiniChatRoomInviteMemberItem$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
