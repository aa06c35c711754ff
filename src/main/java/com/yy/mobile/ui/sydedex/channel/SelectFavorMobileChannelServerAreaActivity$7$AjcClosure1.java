package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectFavorMobileChannelServerAreaActivity$7$AjcClosure1 extends AroundClosure {
    public SelectFavorMobileChannelServerAreaActivity$7$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks state in the order onClick packed it: listener, clicked view, join point.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectFavorMobileChannelServerAreaActivity$7.onClickAround((SelectFavorMobileChannelServerAreaActivity$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
