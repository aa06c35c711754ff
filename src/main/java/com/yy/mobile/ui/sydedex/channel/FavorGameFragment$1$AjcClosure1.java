package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state in the order FavorGameFragment$1.onClick packs it: listener, view, join point.
 */
public class FavorGameFragment$1$AjcClosure1 extends AroundClosure {
    public FavorGameFragment$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FavorGameFragment$1.onClickBody((FavorGameFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
