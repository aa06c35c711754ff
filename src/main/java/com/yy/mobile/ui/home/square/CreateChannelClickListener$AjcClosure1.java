/*
 * AspectJ around-closure that, when run, unpacks the listener, view and join point from its state
 * array and calls CreateChannelClickListener.onClickBody.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateChannelClickListener$AjcClosure1 extends AroundClosure {

    public CreateChannelClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // These casts depend on the exact slot order used in CreateChannelClickListener.onClick.
        CreateChannelClickListener listener = ((CreateChannelClickListener) this.state[0]);
        View view = ((View) this.state[1]);
        JoinPoint joinPoint = ((JoinPoint) this.state[2]);
        CreateChannelClickListener.onClickBody(listener, view, joinPoint);
        return null;
    }
}
