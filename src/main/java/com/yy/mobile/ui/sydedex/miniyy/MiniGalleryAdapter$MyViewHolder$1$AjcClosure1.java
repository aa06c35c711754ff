package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Calls the thumbnail click body with the listener, view and join point stored at construction, in
 * that order.
 */
public class MiniGalleryAdapter$MyViewHolder$1$AjcClosure1 extends AroundClosure {
    public MiniGalleryAdapter$MyViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MiniGalleryAdapter$MyViewHolder$1.onClick_aroundBody0((MiniGalleryAdapter$MyViewHolder$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
