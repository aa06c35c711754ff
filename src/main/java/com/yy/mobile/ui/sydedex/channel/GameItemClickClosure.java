/*
 * AspectJ around-closure that lets ClickEventHook run the game-cell click body only if the hook
 * proceeds.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GameItemClickClosure extends AroundClosure {

    public GameItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must match the array built in GameItemClickListener.onClick: index 0 is the
        // listener, 1 the view and 2 the join point.
        GameItemClickListener.onClickBody((GameItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
