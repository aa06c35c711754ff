/*
 * Around closure for the message-lock listener. When the click aspect proceeds, it unpacks the
 * listener, view and join point from its state and runs the click body.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatFragment$7$AjcClosure1 extends AroundClosure {
	public PersonalChatFragment$7$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		PersonalChatFragment$7.onClick_aroundBody0((PersonalChatFragment$7) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
