package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuctionBar$AjcClosure1 extends AroundClosure {
    public AuctionBar$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuctionBar.onClick_aroundBody0((AuctionBar) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
