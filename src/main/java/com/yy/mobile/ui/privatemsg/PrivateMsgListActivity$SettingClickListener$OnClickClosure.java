/*
 * Runs the settings-click body for ClickEventHook; run ignores its argument array and casts the
 * constructor's state as listener, view and join point, in that order.
 */
package com.yy.mobile.ui.privatemsg;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivateMsgListActivity$SettingClickListener$OnClickClosure extends AroundClosure {

	public PrivateMsgListActivity$SettingClickListener$OnClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PrivateMsgListActivity$SettingClickListener.onClickBody((PrivateMsgListActivity$SettingClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}

}
