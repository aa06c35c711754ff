package com.yy.mobile.ui.lottery;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonLotteryFragment$AjcClosure1 extends AroundClosure { 
    public CommonLotteryFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds {fragment, view, join point} in the order onClick packed them. These indices
        // must match that array.
        Object[] state = (Object[])this.state;
        CommonLotteryFragment.onClick_aroundBody0((CommonLotteryFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
