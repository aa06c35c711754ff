/*
 * Click listener for the follow button in the one-to-one chat. onClick does not run its body
 * directly: it packs itself, the clicked view and a join point into a closure and passes that to
 * the shared click aspect, which decides whether to proceed. When the aspect proceeds,
 * onClick_aroundBody0 checks the network, asks the fans-and-attention core to follow the
 * fragment's uid and reports the click. ajc$preClinit runs in the static initializer, so the
 * static join-point part exists before any click builds a join point from it.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.follow.IFansAndAttentionCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatFragment$1 implements View.OnClickListener {
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public final PersonalChatFragment fragment;

	static {
		ajc$preClinit();
	}

	public PersonalChatFragment$1(PersonalChatFragment fragment) {
		this.fragment = fragment;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("PersonalChatFragment.java", PersonalChatFragment$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.base.PersonalChatFragment$1", "android.view.View", "v", "", "void"), 284);
	}

	public static final void onClick_aroundBody0(PersonalChatFragment$1 object, View v, JoinPoint thisJoinPoint) {
		// With no network, nothing is followed and nothing is reported.
		if (!NetworkUtils.checkNetworkWithNormalToast(v.getContext())) {
			return;
		}

		// The uid is read from the fragment at click time, so it is the partner set in onCreate.
		CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(object.fragment.uid);
		CoreManager.getWellatoStatisticCore().reportAttentionClick("8", String.valueOf(object.fragment.uid));
	}

	@Override
	public void onClick(View v) {
		JoinPoint pointcutExt = Factory.makeJP(ajc$tjp_0, this, this, v);
		ClickEventHook pointcutExtAspect = ClickEventHook.aspectOf();
		// The closure's run method reads this array by position: 0 is the listener, 1 is the view
		// and 2 is the join point. Changing the order breaks its casts.
		Object[] state = new Object[]{this, v, pointcutExt};
		PersonalChatFragment$1$AjcClosure1 closureExt = new PersonalChatFragment$1$AjcClosure1(state);
		ProceedingJoinPoint closure = closureExt.linkClosureAndJoinPoint(69648);
		pointcutExtAspect.clickFilterHook(v, closure);
	}
}
