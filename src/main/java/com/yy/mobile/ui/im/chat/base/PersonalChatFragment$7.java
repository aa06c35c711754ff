/*
 * Listener that updateEnableState puts on the image, camera and call buttons when sending to the
 * chat partner is locked. Its body opens the lock dialog over the fragment's activity. As with the
 * other fragment listeners, onClick only builds a join point and a closure and lets the click
 * aspect decide whether the body runs.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatFragment$7 implements View.OnClickListener {
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public final PersonalChatFragment fragment;

	static {
		ajc$preClinit();
	}

	public PersonalChatFragment$7(PersonalChatFragment fragment) {
		this.fragment = fragment;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("PersonalChatFragment.java", PersonalChatFragment$7.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.base.PersonalChatFragment$7", "android.view.View", "v", "", "void"), 853);
	}

	public static final void onClick_aroundBody0(PersonalChatFragment$7 object, View v, JoinPoint thisJoinPoint) {
		// The fragment must still be attached, because getActivity() supplies the dialog's host.
		// The arguments true and "3" are passed through unchanged.
		CalviTiaDialog.showDialog(object.fragment.getActivity(), true, "3");
	}

	@Override
	public void onClick(View v) {
		JoinPoint pointcutExt = Factory.makeJP(ajc$tjp_0, this, this, v);
		ClickEventHook pointcutExtAspect = ClickEventHook.aspectOf();
		Object[] state = new Object[]{this, v, pointcutExt};
		PersonalChatFragment$7$AjcClosure1 closureExt = new PersonalChatFragment$7$AjcClosure1(state);
		ProceedingJoinPoint closure = closureExt.linkClosureAndJoinPoint(69648);
		pointcutExtAspect.clickFilterHook(v, closure);
	}
}
