package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure for the empty-card click. state holds the listener, the view and the join
 * point, and run passes them to onClickBody.
 */
public class ACGMusicInfoBindingItem$ItemAdapter$2$AjcClosure1 extends AroundClosure
{
    public ACGMusicInfoBindingItem$ItemAdapter$2$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        ACGMusicInfoBindingItem$ItemAdapter$2.onClickBody((ACGMusicInfoBindingItem$ItemAdapter$2)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
