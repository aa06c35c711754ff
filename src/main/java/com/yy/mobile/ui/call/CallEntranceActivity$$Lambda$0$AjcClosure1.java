/*
 * The closure unpacks its captured state as listener, view and join point. It then runs the
 * listener's original click body when the click advice proceeds; the args passed to run are
 * ignored.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallEntranceActivity$$Lambda$0$AjcClosure1 extends AroundClosure {

	public CallEntranceActivity$$Lambda$0$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CallEntranceActivity$$Lambda$0.onClick_aroundBody0(((CallEntranceActivity$$Lambda$0)state[0]), ((View)state[1]), ((JoinPoint)state[2]));
		return null;
	}
}
