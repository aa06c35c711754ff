package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AddFavorGameActivity$2$AjcClosure1 extends AroundClosure {
	public AddFavorGameActivity$2$AjcClosure1(Object[] args) {
		super(args);
	}

	/**
	 * Runs the search-button click body of AddFavorGameActivity$2. State holds the listener, view
	 * and join point, in that order.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AddFavorGameActivity$2.onClick_aroundBody0((AddFavorGameActivity$2)state[0],(View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
