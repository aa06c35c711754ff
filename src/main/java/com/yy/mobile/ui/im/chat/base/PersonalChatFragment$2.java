/*
 * Call button listener for the one-to-one chat. Each click builds a join point from the static
 * part made in ajc$preClinit and wraps itself, the view and that join point in a closure. The
 * closure goes to the click aspect's filter, and the body runs only if the aspect proceeds. The
 * body asks the fragment to start a call.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatFragment$2 implements View.OnClickListener {
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public final PersonalChatFragment fragment;

	static {
		ajc$preClinit();
	}

	public PersonalChatFragment$2(PersonalChatFragment fragment) {
		this.fragment = fragment;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("PersonalChatFragment.java", PersonalChatFragment$2.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.base.PersonalChatFragment$2", "android.view.View", "v", "", "void"), 386);
	}

	public static final void onClick_aroundBody0(PersonalChatFragment$2 object, View v, JoinPoint thisJoinPoint) {
		// Delegates to the fragment, so the presenter null check in startCall applies to this
		// button too.
		object.fragment.startCall();
	}

	@Override
	public void onClick(View v) {
		JoinPoint pointcutExt = Factory.makeJP(ajc$tjp_0, this, this, v);
		ClickEventHook pointcutExtAspect = ClickEventHook.aspectOf();
		Object[] state = new Object[]{this, v, pointcutExt};
		PersonalChatFragment$2$AjcClosure1 closureExt = new PersonalChatFragment$2$AjcClosure1(state);
		ProceedingJoinPoint closure = closureExt.linkClosureAndJoinPoint(69648);
		pointcutExtAspect.clickFilterHook(v, closure);
	}
}
