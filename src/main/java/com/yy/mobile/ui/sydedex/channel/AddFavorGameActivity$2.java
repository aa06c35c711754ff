package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener of the search button (tv_search). Once click filtering passes, it searches the loaded
 * games for the text in the search box.
 */
class AddFavorGameActivity$2 implements View.OnClickListener {
	final AddFavorGameActivity activity;
	AddFavorGameActivity$2(AddFavorGameActivity addFavorGameActivity) {
		super();
		activity = addFavorGameActivity;
	}

	public void onClick( View view) {
		JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
		ClickEventHook.aspectOf().clickFilterHook(view,
			new AddFavorGameActivity$2$AjcClosure1(
			new Object[] {
				this, view, joinpoint
			}
		).linkClosureAndJoinPoint(69648));
	}

	private static JoinPoint.StaticPart onClickJoinPoint;
	static {
		Factory factory = new Factory("AddFavorGameActivity.java", AddFavorGameActivity$2.class);
		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity$2","android.view.View","view","","void"),187);
	}


	static  final void onClick_aroundBody0(AddFavorGameActivity$2 listener, View view, JoinPoint joinpoint) {
		listener.activity.goSearch();
	}

}
