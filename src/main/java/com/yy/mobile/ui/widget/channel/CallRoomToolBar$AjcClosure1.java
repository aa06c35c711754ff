package com.yy.mobile.ui.widget.channel;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class CallRoomToolBar$AjcClosure1 extends AroundClosure {
    public CallRoomToolBar$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array from the constructor must hold bar, view and join point in this order. The
        // args parameter is ignored.
        Object[] state = (Object[]) this.state;
        CallRoomToolBar.onClick_aroundBody0((CallRoomToolBar) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
