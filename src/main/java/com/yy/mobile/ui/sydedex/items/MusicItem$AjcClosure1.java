package com.yy.mobile.ui.sydedex.items;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure. state holds the item, the view and the join point in that order, and run hands
 * them to the click body.
 */
public class MusicItem$AjcClosure1 extends AroundClosure {
    public MusicItem$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MusicItem.onClick_aroundBody0((MusicItem) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
