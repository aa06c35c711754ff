package com.yy.mobile.ui.profile.user;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoVoiceView$AjcClosure1 extends AroundClosure {
    public UserInfoVoiceView$AjcClosure1(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        // state holds the constructor's array: this view, the clicked view and the join point, in
        // that order.
        UserInfoVoiceView.onClick_aroundBody0((UserInfoVoiceView) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
