package com.yy.mobile.ui.lottery;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class LotteryRecordActivity$2$AjcClosure1 extends AroundClosure {
    public LotteryRecordActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks {listener, view, joinPoint} in the order that onClick packs them.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LotteryRecordActivity$2.onClickBody((LotteryRecordActivity$2) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
