package com.yy.mobile.ui.auction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that carries onCreate through ActivityLifeHook.
 */
public class StartAuctionActivity$CreateClosure extends AroundClosure {
    public StartAuctionActivity$CreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices follow the array built in StartAuctionActivity.onCreate.
        StartAuctionActivity.doOnCreate((StartAuctionActivity) state[0], (android.os.Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
