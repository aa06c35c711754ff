package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class AddFavorGameActivity$10$AjcClosure3 extends AroundClosure {
	public AddFavorGameActivity$10$AjcClosure3(Object[] args) {
		super(args);
	}

	/**
	 * Runs the confirm click body. The cast order must match the array built in
	 * AddFavorGameActivity$10.onClick.
	 */
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AddFavorGameActivity$10.onClick_aroundBody2((AddFavorGameActivity$10)state[0],(View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
