package com.yy.mobile.ui.lottery;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class LotteryHistoryActivity$AjcClosure1 extends AroundClosure {
    public LotteryHistoryActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks {activity, savedInstanceState, joinPoint} in the order that onCreate packs them.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LotteryHistoryActivity.onCreateBody((LotteryHistoryActivity) state[0], (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
