package com.yy.mobile.ui.sydedex.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the view, the clicked View and the join point in the order onClick packs them, then
 * calls onClick_aroundBody0.
 */
public class ChannelSeatFoldView$AjcClosure1 extends AroundClosure {

	public ChannelSeatFoldView$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		ChannelSeatFoldView that;
		android.view.View arg1;
		JoinPoint arg2;
		that = (ChannelSeatFoldView)state[0];
		arg1 = (android.view.View)state[1];
		arg2 = (JoinPoint)state[2];
		ChannelSeatFoldView.onClick_aroundBody0(that, arg1, arg2);
		return null;
	}
}
