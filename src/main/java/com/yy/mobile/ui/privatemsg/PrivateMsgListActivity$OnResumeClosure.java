/*
 * Defers PrivateMsgListActivity.onResumeBody; its stored state has only two entries, the activity
 * and then the join point, unlike the three-entry click closures.
 */
package com.yy.mobile.ui.privatemsg;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivateMsgListActivity$OnResumeClosure extends AroundClosure {

	public PrivateMsgListActivity$OnResumeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		PrivateMsgListActivity.onResumeBody((PrivateMsgListActivity) state[0], (JoinPoint) state[1]);
		return null;
	}

}
