package com.yy.mobile.ui.lottery;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that passes the stored listener, view and join point to
 * LotteryActivity$1.onClickBody.
 */
public class LotteryActivity$1$AjcClosure1 extends AroundClosure {
    public LotteryActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LotteryActivity$1.onClickBody((LotteryActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
