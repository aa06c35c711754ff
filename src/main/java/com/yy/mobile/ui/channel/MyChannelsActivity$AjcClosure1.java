package com.yy.mobile.ui.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for onCreate. state holds the activity, the bundle and the join point, in the order of
 * the array built in MyChannelsActivity.onCreate.
 */
public class MyChannelsActivity$AjcClosure1 extends AroundClosure {
	public MyChannelsActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyChannelsActivity.onCreate_aroundBody0((MyChannelsActivity) state[0], (Bundle) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
