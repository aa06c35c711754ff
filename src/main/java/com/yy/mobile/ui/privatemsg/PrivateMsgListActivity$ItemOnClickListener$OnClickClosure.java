/*
 * Runs ItemOnClickListener.onClickBody for the click hook; the state array given to the
 * constructor must hold the listener, the clicked view and the join point, in that order.
 */
package com.yy.mobile.ui.privatemsg;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivateMsgListActivity$ItemOnClickListener$OnClickClosure extends AroundClosure {

	public PrivateMsgListActivity$ItemOnClickListener$OnClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PrivateMsgListActivity.ItemOnClickListener.onClickBody((PrivateMsgListActivity.ItemOnClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}

}
