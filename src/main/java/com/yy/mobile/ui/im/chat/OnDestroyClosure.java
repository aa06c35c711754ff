/*
 * Carries onDestroy through ActivityLifeHook. run takes the activity and the join point from
 * state, in the order WebViewOridinalActivity.onDestroy stores them, and runs onDestroyBody.
 */
package com.yy.mobile.ui.im.chat;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class OnDestroyClosure extends AroundClosure {

	public OnDestroyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WebViewOridinalActivity activity;
		JoinPoint joinPoint;
		activity = (WebViewOridinalActivity) state[0];
		joinPoint = (JoinPoint) state[1];
		WebViewOridinalActivity.onDestroyBody(activity, joinPoint);
		return null;
	}
}
