/*
 * Closure whose state array holds a CreateChannelView, the clicked View and the JoinPoint in that
 * order. When run, it passes them to CreateChannelView.onClick_aroundBody0 and returns null,
 * ignoring its own args.
 */
package com.yy.mobile.ui.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        CreateChannelView channelView = (CreateChannelView)closureState[0];
        View view = (View)closureState[1];
        JoinPoint joinPoint = (JoinPoint)closureState[2];
        CreateChannelView.onClick_aroundBody0(channelView, view, joinPoint);
        return null;
    }
}
