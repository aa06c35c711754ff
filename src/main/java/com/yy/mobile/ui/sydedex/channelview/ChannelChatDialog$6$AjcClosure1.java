package com.yy.mobile.ui.sydedex.channelview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state in the order onClick packed it (listener, view, join point) and runs the click
 * body.
 */
public class ChannelChatDialog$6$AjcClosure1 extends AroundClosure {
	public ChannelChatDialog$6$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ChannelChatDialog$6.onClick_aroundBody0((ChannelChatDialog$6) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
