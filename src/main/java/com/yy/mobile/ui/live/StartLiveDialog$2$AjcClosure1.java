package com.yy.mobile.ui.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body of StartLiveDialog$2 for ClickEventHook; state must hold the listener, view
 * and join point in that order.
 */
public class StartLiveDialog$2$AjcClosure1 extends AroundClosure {
	public StartLiveDialog$2$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		StartLiveDialog$2.onClick_aroundBody0((StartLiveDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
	}
}
