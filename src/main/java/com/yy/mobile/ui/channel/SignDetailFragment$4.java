package com.yy.mobile.ui.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for btn_goto_sign_details. It casts the host to SignInMembersActivity, so this fragment
 * must only be attached to that activity or the click throws ClassCastException.
 */
public class SignDetailFragment$4 implements View.OnClickListener {
	public final SignDetailFragment this$0;
	public static JoinPoint.StaticPart ajc$tjp_0 = null;

	static {
		ajc$preClinit();
	}

	public SignDetailFragment$4(SignDetailFragment fragment) {
		this.this$0 = fragment;
	}

	public static void ajc$preClinit() {
		Factory joinPointFactory = new Factory("SignDetailFragment.java", SignDetailFragment$4.class);
		ajc$tjp_0 = joinPointFactory.makeSJP(
				"method-execution",
				joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.SignDetailFragment$4", "android.view.View",
						"v", "", "void"), 131);
	}

	/**
	 * Clears the sign state, then switches the host activity to status 1.
	 */
	public static final void onClick_aroundBody0(SignDetailFragment$4 _this, View v, JoinPoint joinPoint) {
		((SignInMembersActivity) _this.this$0.getActivity()).setSignState(false);
		((SignInMembersActivity) _this.this$0.getActivity())
				.setStatus(1);
	}

	// Runs onClick_aroundBody0 through the ClickEventHook aspect.
	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		ClickEventHook hook = ClickEventHook.aspectOf();
		Object[] objs = {this, v, joinPoint};
		// ClickEventHook decides whether the closure runs. A filtered click leaves the activity
		// state unchanged.
		hook.clickFilterHook(v, new SignDetailFragment$4$AjcClosure1(objs).linkClosureAndJoinPoint(69648));
	}
}
