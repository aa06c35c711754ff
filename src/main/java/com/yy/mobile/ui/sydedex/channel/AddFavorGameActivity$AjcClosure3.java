package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddFavorGameActivity$AjcClosure3 extends AroundClosure {
    public AddFavorGameActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Unpacks activity and join point in the order onDestroy stored them.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFavorGameActivity.onDestroy_aroundBody2((AddFavorGameActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
