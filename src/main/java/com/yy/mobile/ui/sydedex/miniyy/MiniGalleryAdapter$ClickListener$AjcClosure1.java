package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Calls the click body with the listener, view and join point stored at construction, in that
 * order.
 */
public class MiniGalleryAdapter$ClickListener$AjcClosure1 extends AroundClosure {
    public MiniGalleryAdapter$ClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MiniGalleryAdapter.ClickListener.onClick_aroundBody0((MiniGalleryAdapter.ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
