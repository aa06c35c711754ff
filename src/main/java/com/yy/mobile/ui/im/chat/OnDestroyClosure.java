package com.yy.mobile.ui.im.chat;

import c.a.a.a.a_2;

import org.aspectj.lang.JoinPoint;

public class OnDestroyClosure extends a_2 {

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
