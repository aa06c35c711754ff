package com.yy.mobile.ui.auction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the back-arrow click once ClickEventHook lets it through.
 */
public class StartAuctionActivity$BackClickListener$ClickClosure extends AroundClosure {
    public StartAuctionActivity$BackClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices follow the array built in StartAuctionActivity$BackClickListener.onClick.
        StartAuctionActivity$BackClickListener.doOnClick((StartAuctionActivity$BackClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
