/*
 * Holds the listener, the clicked View and the JoinPoint in its state array, and when the around
 * advice proceeds it runs ViewBuilder$1.onClick_aroundBody0 with them, returning null.
 */
package com.yy.pushsvc.facknotification;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewBuilder$1$AjcClosure1 extends AroundClosure
{
    public ViewBuilder$1$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] array2 = this.state;
        ViewBuilder$1.onClick_aroundBody0((ViewBuilder$1)array2[0], (View)array2[1], (JoinPoint)array2[2]);
        return null;
    }
}
