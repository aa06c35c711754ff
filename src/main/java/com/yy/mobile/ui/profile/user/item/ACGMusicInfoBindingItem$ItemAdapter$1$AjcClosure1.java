package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure for the change-music click. state holds the listener, the view and the
 * join point in that order, and run passes them to onClickBody.
 */
public class ACGMusicInfoBindingItem$ItemAdapter$1$AjcClosure1 extends AroundClosure
{
    public ACGMusicInfoBindingItem$ItemAdapter$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        ACGMusicInfoBindingItem$ItemAdapter$1.onClickBody((ACGMusicInfoBindingItem$ItemAdapter$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
