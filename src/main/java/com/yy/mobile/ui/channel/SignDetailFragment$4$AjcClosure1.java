package com.yy.mobile.ui.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for the sign-details button. state holds the listener, the view and the join point, in
 * the order SignDetailFragment$4.onClick built them.
 */
public class SignDetailFragment$4$AjcClosure1 extends AroundClosure {
	public SignDetailFragment$4$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SignDetailFragment$4.onClick_aroundBody0((SignDetailFragment$4) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
