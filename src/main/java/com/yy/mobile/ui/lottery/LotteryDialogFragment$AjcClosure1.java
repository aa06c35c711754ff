/*
 * Holds the fragment, clicked view and join point captured at a click, and when the click filter
 * runs it, passes them to LotteryDialogFragment.handleClick, ignoring run's own arguments.
 */
package com.yy.mobile.ui.lottery;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class LotteryDialogFragment$AjcClosure1 extends AroundClosure
{
    public LotteryDialogFragment$AjcClosure1(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        LotteryDialogFragment.handleClick((LotteryDialogFragment)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
