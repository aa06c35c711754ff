/*
 * Keeps the fragment, the clicked view and the join point so that MemberListFragment.onClickBody
 * runs with them once ClickEventHook lets the click through.
 */
package com.yy.mobile.ui.chatroom;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MemberListFragmentClickClosure extends AroundClosure {
	public MemberListFragmentClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MemberListFragment.onClickBody((MemberListFragment)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
