/*
 * Provides the back button for WebViewOridinalActivity's title bar. onClick does not finish the
 * activity itself: it packs itself, the view and a join point into a BackClickClosure and hands
 * that to ClickEventHook.clickFilterHook. The activity finishes in onClickBody, when that closure
 * runs.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {
	final WebViewOridinalActivity activity;

	BackClickListener(WebViewOridinalActivity activity) {
		this.activity = activity;
	}

	
	static {
		initJoinPoints();
	}
	private static JoinPoint.StaticPart onClickPoint;
	private static void initJoinPoints() {
		Factory factory = new Factory("WebViewOridinalActivity.java", BackClickListener.class);
		onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.WebViewOridinalActivity$1", "android.view.View", "v", "", "void"), 51);
	}
	static final void onClickBody(BackClickListener outter, View view, JoinPoint joinPoint) {
		outter.activity.finish();
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
		ClickEventHook clickEventHook = ClickEventHook.aspectOf();
		// The element order must match the indexes that BackClickClosure.run reads.
		Object[] state = new Object[] { this, v, joinPoint };
		clickEventHook.clickFilterHook(v, new BackClickClosure(state).linkClosureAndJoinPoint(69648));
	}
}
