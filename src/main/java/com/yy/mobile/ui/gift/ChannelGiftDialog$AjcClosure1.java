/*
 * Holds the state array of an AspectJ around closure; run ignores its own arguments and calls
 * ChannelGiftDialog.onClick_aroundBody0 with the stored dialog, view and join point.
 */
package com.yy.mobile.ui.gift;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelGiftDialog$AjcClosure1 extends AroundClosure {
    public ChannelGiftDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChannelGiftDialog.onClick_aroundBody0((ChannelGiftDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
