package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ACGInfoBindingItem$ItemAdapter$1$AjcClosure1 extends AroundClosure {
    public ACGInfoBindingItem$ItemAdapter$1$AjcClosure1(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        // state holds this listener, the clicked view and the join point, in the order given to
        // the constructor.
        ACGInfoBindingItem$ItemAdapter$1.onClick_aroundBody0((ACGInfoBindingItem$ItemAdapter$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
