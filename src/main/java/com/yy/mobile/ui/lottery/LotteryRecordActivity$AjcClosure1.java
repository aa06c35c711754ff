package com.yy.mobile.ui.lottery;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class LotteryRecordActivity$AjcClosure1 extends AroundClosure {
    public LotteryRecordActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks {activity, savedInstanceState, joinPoint} in the order that onCreate packs them.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LotteryRecordActivity.onCreateBody((LotteryRecordActivity) state[0], (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
