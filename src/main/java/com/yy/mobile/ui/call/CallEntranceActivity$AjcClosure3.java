package com.yy.mobile.ui.call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallEntranceActivity$AjcClosure3 extends AroundClosure {

	public CallEntranceActivity$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state holds activity and join point, set up in checkLocationPermission.
		Object[] state = this.state;
		CallEntranceActivity.checkLocationPermission_aroundBody2(((CallEntranceActivity)state[0]), ((JoinPoint)state[1]));
		return null;
	}
}
