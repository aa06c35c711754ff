package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retry listener returned by getLoadListener. Once click filtering passes, it requests the full
 * game list again, which shows loading again.
 */
class AddFavorGameActivity$11 implements View.OnClickListener {
	final AddFavorGameActivity activity;
	AddFavorGameActivity$11(AddFavorGameActivity addFavorGameActivity) {
		super();
		activity = addFavorGameActivity;
	}

	public void onClick( View view) {
		JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
		ClickEventHook.aspectOf().clickFilterHook(view,
			new AddFavorGameActivity$11$AjcClosure1(
			new Object[] {
				this, view, joinpoint
			}
		).linkClosureAndJoinPoint(69648));
	}

	private static JoinPoint.StaticPart onClickJoinPoint;
	static {
		Factory factory = new Factory("AddFavorGameActivity.java", AddFavorGameActivity$11.class);
		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity$11","android.view.View","view","","void"),456);
	}


	static  final void onClick_aroundBody0(AddFavorGameActivity$11 listener, View view, JoinPoint joinpoint) {
		listener.activity.requestAllGames();
	}

}
