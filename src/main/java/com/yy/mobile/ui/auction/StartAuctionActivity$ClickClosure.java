package com.yy.mobile.ui.auction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that carries the activity's clicks through ClickEventHook.
 */
public class StartAuctionActivity$ClickClosure extends AroundClosure {
    public StartAuctionActivity$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices follow the array built in StartAuctionActivity.onClick.
        StartAuctionActivity.doOnClick((StartAuctionActivity) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
