package com.yy.mobile.ui.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for onCreate. state holds the activity, the bundle and the join point, in the order
 * built by MyChannelsSummaryActivity.onCreate.
 */
public class MyChannelsSummaryActivity$AjcClosure1 extends AroundClosure {
	public MyChannelsSummaryActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyChannelsSummaryActivity.onCreate_aroundBody0((MyChannelsSummaryActivity) state[0], (Bundle) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
