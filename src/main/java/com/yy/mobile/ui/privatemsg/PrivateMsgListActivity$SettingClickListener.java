/*
 * Opens the screen reached through NavigationUtils.toMyInfo when its view is clicked, routed
 * through ClickEventHook. onClick wraps the listener, view and a fresh join point in an
 * OnClickClosure; the body in onClickBody runs when the hook proceeds with that closure. The
 * static join-point part is made once, when the class initializes.
 */
package com.yy.mobile.ui.privatemsg;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivateMsgListActivity$SettingClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart onClickJoinPoint = null;

	final PrivateMsgListActivity activity;

	PrivateMsgListActivity$SettingClickListener(PrivateMsgListActivity activity) {
		this.activity = activity;
	}

	private static void preClinit() {
		Factory factory = new Factory("PrivateMsgListActivity.java", PrivateMsgListActivity$SettingClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.privatemsg.PrivateMsgListActivity$3", "android.view.View", "v", "",
				"void"), 143);
	}

	static {
		preClinit();
	}

	static final void onClickBody(PrivateMsgListActivity$SettingClickListener listener, View v, JoinPoint joinPoint) {
		// Takes the context from the owning activity held in the listener, not from the clicked
		// view.
		NavigationUtils.toMyInfo(listener.activity.getContext());
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		ClickEventHook clickEventHook = ClickEventHook.aspectOf();
		Object[] args = new Object[] { this, v, joinPoint };
		// Whether navigation happens is left to clickFilterHook; onClick never calls onClickBody
		// itself.
		clickEventHook.clickFilterHook(v,
				new PrivateMsgListActivity$SettingClickListener$OnClickClosure(args).linkClosureAndJoinPoint(69648));
	}

}
