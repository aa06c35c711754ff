/*
 * AspectJ around-closure that lets ClickEventHook run the delete-button click body only if the
 * hook proceeds.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DelFavorClickClosure extends AroundClosure {

    public DelFavorClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must match the array built in DelFavorClickListener.onClick: index 0 is the
        // listener, 1 the view and 2 the join point.
        DelFavorClickListener.onClickBody((DelFavorClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
