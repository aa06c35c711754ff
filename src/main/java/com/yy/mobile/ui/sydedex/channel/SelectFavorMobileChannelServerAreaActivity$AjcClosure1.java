package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectFavorMobileChannelServerAreaActivity$AjcClosure1 extends AroundClosure {
    public SelectFavorMobileChannelServerAreaActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks state as onCreate built it (activity, bundle, join point) and runs the real onCreate
     * body.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((SelectFavorMobileChannelServerAreaActivity) state[0]).onCreateAround((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
