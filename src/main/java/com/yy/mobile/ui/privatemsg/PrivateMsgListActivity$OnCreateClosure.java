/*
 * Defers PrivateMsgListActivity.onCreateBody: run casts its stored state to activity, saved-state
 * Bundle and join point, so the caller must build the array in exactly that order.
 */
package com.yy.mobile.ui.privatemsg;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivateMsgListActivity$OnCreateClosure extends AroundClosure {

	public PrivateMsgListActivity$OnCreateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PrivateMsgListActivity.onCreateBody((PrivateMsgListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
		return null;
	}

}
