package com.yy.mobile.ui.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-button listener for the title bar. Its only action is to finish the owning activity.
 */
public class MyChannelsActivity$1 implements View.OnClickListener {
	public final MyChannelsActivity this$0;
	public static JoinPoint.StaticPart ajc$tjp_0 = null;

	static {
		ajc$preClinit();
	}

	public MyChannelsActivity$1(MyChannelsActivity activity) {
		this.this$0 = activity;
	}

	public static void ajc$preClinit() {
		Factory joinPointFactory = new Factory("MyChannelsActivity.java",
				MyChannelsActivity$1.class);
		ajc$tjp_0 = joinPointFactory.makeSJP(
				"method-execution",
				joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.MyChannelsActivity$1",
						"android.view.View", "v", "", "void"), 51);
	}

	public static final void onClick_aroundBody0(MyChannelsActivity$1 _this, View v, JoinPoint joinPoint) {
		_this.this$0.finish();
	}

	// Runs onClick_aroundBody0 through the ClickEventHook aspect.
	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		ClickEventHook hook = ClickEventHook.aspectOf();
		// The element order must match the casts in MyChannelsActivity$1$AjcClosure1.run.
		Object[] objs = {this, v, joinPoint};
		// ClickEventHook decides whether the closure runs. A click it filters out does not finish
		// the activity.
		hook.clickFilterHook(v, new MyChannelsActivity$1$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
	}
}
