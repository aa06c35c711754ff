package com.yy.mobile.ui.lottery;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonLotteryFragment$LotteryAdapter$1$AjcClosure1 extends AroundClosure { 
    public CommonLotteryFragment$LotteryAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds {listener, view, join point} in the order the listener's onClick packed
        // them. These indices must match that array.
        Object[] state = (Object[])this.state;
        CommonLotteryFragment$LotteryAdapter$1.onClick_aroundBody0((CommonLotteryFragment$LotteryAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
