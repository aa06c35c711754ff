package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AddFavorGameActivity$11$AjcClosure1 extends AroundClosure {
	public AddFavorGameActivity$11$AjcClosure1(Object[] args) {
		super(args);
	}

	/**
	 * Runs the retry click body. State holds the listener, view and join point in the order built
	 * in AddFavorGameActivity$11.onClick.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AddFavorGameActivity$11.onClick_aroundBody0((AddFavorGameActivity$11)state[0],(View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
