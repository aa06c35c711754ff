/*
 * When the closure is run, run unpacks the state array built in BackClickListener.onClick, in the
 * fixed order listener, view, join point. It then calls onClickBody, ignores args and returns
 * null.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class BackClickClosure extends AroundClosure {

	public BackClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		Object view;
		BackClickListener listener;
		JoinPoint joinPoint;
		listener = (BackClickListener) state[0];
		view = (View) state[1];
		joinPoint = (JoinPoint) state[2];
		BackClickListener.onClickBody(listener, (View) view, joinPoint);
		return null;
	}
}
