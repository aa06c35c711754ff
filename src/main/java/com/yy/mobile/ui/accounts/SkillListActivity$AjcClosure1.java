package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SkillListActivity$AjcClosure1 extends AroundClosure {
	public SkillListActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The indices must match the state array built in SkillListActivity.onCreate.
		SkillListActivity.onCreate_aroundBody0((SkillListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
		return null;
	}
}
