package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddFavorGameActivity$AjcClosure1 extends AroundClosure {
    public AddFavorGameActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks activity, saved state and join point in the order onCreate stored them.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddFavorGameActivity.onCreate_aroundBody0((AddFavorGameActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
