package com.yy.mobile.ui.sydedex.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure. state holds the listener, the view and the join point in that order, and run
 * hands them to the click body.
 */
public class LocalMusicItem$1$AjcClosure1 extends AroundClosure {
    public LocalMusicItem$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LocalMusicItem$1.onClick_aroundBody0((LocalMusicItem$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
