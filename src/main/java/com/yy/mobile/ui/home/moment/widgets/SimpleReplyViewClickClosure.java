/*
 * AroundClosure that carries the state array built in SimpleReplyView.onClick. When run, it
 * unpacks the array and calls onClickBody, returning null for the void method.
 */
package com.yy.mobile.ui.home.moment.widgets;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SimpleReplyViewClickClosure extends AroundClosure {
    public SimpleReplyViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramVarArgs) {
        Object[] state = this.state;
        SimpleReplyView.onClickBody((SimpleReplyView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
