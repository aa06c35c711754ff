package com.yy.mobile.ui.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure passed to ClickEventHook. run unpacks the listener, view and join point in the order
 * onClick stored them, then calls the click body.
 */
public class MyChannelsActivity$1$AjcClosure1 extends AroundClosure {
	public MyChannelsActivity$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyChannelsActivity$1.onClick_aroundBody0((MyChannelsActivity$1) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
