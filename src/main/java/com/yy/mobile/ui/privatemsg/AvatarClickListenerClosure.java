/*
 * AspectJ around-closure that turns the state array packed by AvatarClickListener back into a call
 * to handleClick.
 */
package com.yy.mobile.ui.privatemsg;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AvatarClickListenerClosure extends AroundClosure {

    public AvatarClickListenerClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // The slot order must match onClick's array: listener, view, join point.
        AvatarClickListener.handleClick((AvatarClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
