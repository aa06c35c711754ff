package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectFavorMobileChannelServerAreaActivity$AjcClosure3 extends AroundClosure {
    public SelectFavorMobileChannelServerAreaActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Unpacks state as onDestroy built it (activity, then join point) and runs onDestroyAround.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SelectFavorMobileChannelServerAreaActivity) state[0]).onDestroyAround((JoinPoint) state[1]);
        return null;
    }
}
