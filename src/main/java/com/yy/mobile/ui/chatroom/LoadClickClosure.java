/*
 * Keeps the listener, the clicked view and the join point so that ClickEventHook can run
 * LoadClickListener.onClickBody with them if it lets the click through.
 */
package com.yy.mobile.ui.chatroom;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadClickClosure extends AroundClosure {
	public LoadClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LoadClickListener.onClickBody((LoadClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
