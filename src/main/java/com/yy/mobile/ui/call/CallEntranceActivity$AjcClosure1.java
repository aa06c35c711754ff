package com.yy.mobile.ui.call;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallEntranceActivity$AjcClosure1 extends AroundClosure {

	public CallEntranceActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state holds activity, bundle and join point, set up in CallEntranceActivity.onCreate.
		Object[] state = this.state;
		CallEntranceActivity.onCreate_aroundBody0(((CallEntranceActivity)state[0]), ((Bundle)state[1]), ((JoinPoint)state[2]));
		return null;
	}
}
