package com.yy.mobile.ui.widget.square;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Runs GameAdapter's click body with the adapter, view and join point captured in onClick.
 */
public class GameAdapter$AjcClosure1 extends AroundClosure {
    public GameAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        GameAdapter.onClick_aroundBody0((GameAdapter) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
