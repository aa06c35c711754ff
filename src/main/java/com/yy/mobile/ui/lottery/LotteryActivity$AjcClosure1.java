package com.yy.mobile.ui.lottery;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that passes the stored activity, bundle and join point to
 * LotteryActivity.onCreateBody.
 */
public class LotteryActivity$AjcClosure1 extends AroundClosure {
    public LotteryActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LotteryActivity.onCreateBody((LotteryActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
