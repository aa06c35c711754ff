package com.yy.mobile.ui.call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallEntranceActivity$AjcClosure9 extends AroundClosure {

	public CallEntranceActivity$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// state holds activity and join point, set up in CallEntranceActivity.onDestroy.
		Object[] state = this.state;
		CallEntranceActivity.onDestroy_aroundBody8(((CallEntranceActivity)state[0]), ((JoinPoint)state[1]));
		return null;
	}
}
