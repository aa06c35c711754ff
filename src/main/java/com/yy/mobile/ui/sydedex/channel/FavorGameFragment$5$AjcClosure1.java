package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state in the order FavorGameFragment$5.onClick packs it: listener, view, join point.
 */
public class FavorGameFragment$5$AjcClosure1 extends AroundClosure {
    public FavorGameFragment$5$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FavorGameFragment$5.onClickBody((FavorGameFragment$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
