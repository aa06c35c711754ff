package com.yy.mobile.ui.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs StartLiveDialog.onClick_aroundBody0 for ClickEventHook; state must hold the dialog, view
 * and join point in that order.
 */
public class StartLiveDialog$AjcClosure1 extends AroundClosure {
	public StartLiveDialog$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		StartLiveDialog.onClick_aroundBody0((StartLiveDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
	}
}
