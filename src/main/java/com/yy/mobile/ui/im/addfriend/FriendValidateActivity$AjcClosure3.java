package com.yy.mobile.ui.im.addfriend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendValidateActivity$AjcClosure3 extends AroundClosure {
    public FriendValidateActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the activity and the join point, in the order onDestroy packs them.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendValidateActivity.onDestroyBody((FriendValidateActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
