package com.yy.mobile.ui.home;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class RecentGameFriendsView$GameFriendAdapter$1$AjcClosure1 extends AroundClosure {
    public RecentGameFriendsView$GameFriendAdapter$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // Slot order must match the array built in onClick: the listener, then the clicked view,
        // then the JoinPoint.
        Object[] objArr2 = this.state;
        RecentGameFriendsView$GameFriendAdapter$1.onClick_aroundBody0((RecentGameFriendsView$GameFriendAdapter$1) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
