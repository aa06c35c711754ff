/*
 * Listener for the title bar's right button. Like the fragment's other filtered listeners, onClick
 * only builds a join point and a closure, and the click aspect decides whether the body runs. The
 * body routes to the chat settings page for the current chat partner.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import com.yy.mobile.router.Router;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatFragment$6 implements View.OnClickListener {
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public final PersonalChatFragment fragment;

	static {
		ajc$preClinit();
	}

	public PersonalChatFragment$6(PersonalChatFragment fragment) {
		this.fragment = fragment;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("PersonalChatFragment.java", PersonalChatFragment$6.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.base.PersonalChatFragment$6", "android.view.View", "v", "", "void"), 673);
	}

	public static final void onClick_aroundBody0(PersonalChatFragment$6 object, View v, JoinPoint thisJoinPoint) {
		// The partner id is read from the presenter's chatFriend when the click happens, so
		// chatFriend must be set by then. %s receives the id's string form; for example, id 123
		// gives a path ending in uid=123.
		Router.go(String.format("/GVJump/Jump/im/chat_setting?uid=%s", object.fragment.mPersonalChatPresenter.chatFriend.id));
	}

	@Override
	public void onClick(View v) {
		JoinPoint pointcutExt = Factory.makeJP(ajc$tjp_0, this, this, v);
		ClickEventHook pointcutExtAspect = ClickEventHook.aspectOf();
		Object[] state = new Object[]{this, v, pointcutExt};
		PersonalChatFragment$6$AjcClosure1 closureExt = new PersonalChatFragment$6$AjcClosure1(state);
		ProceedingJoinPoint closure = closureExt.linkClosureAndJoinPoint(69648);
		pointcutExtAspect.clickFilterHook(v, closure);
	}
}
