package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state in the order FavorGameMobileChannelActivity.onCreate packs it: activity, bundle,
 * join point.
 */
public class FavorGameMobileChannelActivity$AjcClosure1 extends AroundClosure {
    public FavorGameMobileChannelActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FavorGameMobileChannelActivity.onCreateBody((FavorGameMobileChannelActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
