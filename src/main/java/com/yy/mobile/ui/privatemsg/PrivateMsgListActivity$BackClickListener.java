/*
 * Finishes the owning PrivateMsgListActivity on click, but not directly: onClick builds an AspectJ
 * join point, packs it with the listener and view into an OnClickClosure, and hands that to
 * ClickEventHook.clickFilterHook. The body in onClickBody runs when the hook proceeds with the
 * closure.
 */
package com.yy.mobile.ui.privatemsg;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivateMsgListActivity$BackClickListener implements View.OnClickListener {

	private static JoinPoint.StaticPart onClickJoinPoint = null;

	final PrivateMsgListActivity activity;

	PrivateMsgListActivity$BackClickListener(PrivateMsgListActivity activity) {
		this.activity = activity;
	}

	private static void preClinit() {
		Factory factory = new Factory("PrivateMsgListActivity.java", PrivateMsgListActivity$BackClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.privatemsg.PrivateMsgListActivity$2", "android.view.View", "v", "",
				"void"), 136);
	}

	static {
		// Fills onClickJoinPoint once, at class initialization, so it is never null when onClick
		// passes it to makeJP.
		preClinit();
	}

	static final void onClickBody(PrivateMsgListActivity$BackClickListener listener, View v, JoinPoint joinPoint) {
		listener.activity.finish();
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		ClickEventHook clickEventHook = ClickEventHook.aspectOf();
		// The order must match the casts in OnClickClosure.run: listener, then view, then join
		// point.
		Object[] args = new Object[] { this, v, joinPoint };
		clickEventHook.clickFilterHook(v,
				new PrivateMsgListActivity$BackClickListener$OnClickClosure(args).linkClosureAndJoinPoint(69648));
	}

}
