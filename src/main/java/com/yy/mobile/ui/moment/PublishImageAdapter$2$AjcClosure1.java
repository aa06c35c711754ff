package com.yy.mobile.ui.moment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the add-tile click body, reading listener, view and join point from state by index.
 */
public class PublishImageAdapter$2$AjcClosure1 extends AroundClosure {
    public PublishImageAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishImageAdapter$2.onClick_aroundBody0((PublishImageAdapter$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
