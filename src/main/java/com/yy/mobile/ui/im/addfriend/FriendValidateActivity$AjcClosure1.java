package com.yy.mobile.ui.im.addfriend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FriendValidateActivity$AjcClosure1 extends AroundClosure {
    public FriendValidateActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the activity, the saved state and the join point, in the order onCreate packs them.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        FriendValidateActivity.onCreateBody((FriendValidateActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
