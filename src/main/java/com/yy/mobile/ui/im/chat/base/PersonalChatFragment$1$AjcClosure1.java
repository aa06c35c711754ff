/*
 * Around closure for the follow button's click. When the click aspect proceeds, it takes the
 * listener, the view and the join point from its state array and runs the listener's real click
 * body.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatFragment$1$AjcClosure1 extends AroundClosure {
	public PersonalChatFragment$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		PersonalChatFragment$1.onClick_aroundBody0((PersonalChatFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
