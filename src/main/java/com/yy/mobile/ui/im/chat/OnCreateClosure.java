/*
 * Carries an onCreate call through ActivityLifeHook. run reads the activity, the saved-instance
 * Bundle and the join point from state, in the order WebViewOridinalActivity.onCreate stores them,
 * and then runs onCreateBody.
 */
package com.yy.mobile.ui.im.chat;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class OnCreateClosure extends AroundClosure {

	public OnCreateClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		Object savedInstanceState;
		WebViewOridinalActivity activity;
		JoinPoint joinPoint;
		activity = (WebViewOridinalActivity) state[0];
		savedInstanceState = (Bundle) state[1];
		joinPoint = (JoinPoint) state[2];
		WebViewOridinalActivity.onCreateBody(activity, (Bundle) savedInstanceState, joinPoint);
		return null;
	}
}
