package com.yy.mobile.ui.lottery;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that passes the stored listener, view and join point to
 * HistoryLotteryFragment$4.onClickBody.
 */
public class HistoryLotteryFragment$4$AjcClosure1 extends AroundClosure {
    public HistoryLotteryFragment$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HistoryLotteryFragment$4.onClickBody((HistoryLotteryFragment$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
