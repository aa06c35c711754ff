package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retry listener returned by getLoadListener. Once click filtering passes, it reloads the whole
 * game library.
 */
class SelectBindGameActivity$10 implements View.OnClickListener {
	final SelectBindGameActivity activity;
	SelectBindGameActivity$10(SelectBindGameActivity selectBindGameActivity) {
		super();
		activity = selectBindGameActivity;
	}

	public void onClick( View view) {
		JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
		ClickEventHook.aspectOf().clickFilterHook(view,
			new SelectBindGameActivity$10$AjcClosure1(
			new Object[] {
				this, view, joinpoint
			}
		).linkClosureAndJoinPoint(69648));
	}

	private static JoinPoint.StaticPart onClickJoinPoint;
	static {
		Factory factory = new Factory("SelectBindGameActivity.java", SelectBindGameActivity$10.class);
		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.SelectBindGameActivity$10","android.view.View","view","","void"),778);
	}


	static  final void onClick_aroundBody0(SelectBindGameActivity$10 listener, View view, JoinPoint joinpoint) {
		listener.activity.requestAllGames();
	}

}
