/*
 * An AspectJ around-closure that lets the click aspect run BaseChannelFragment$22's original click
 * body later, using the arguments captured in its state array.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChannelFragment$22$AjcClosure1 extends AroundClosure
{
	public BaseChannelFragment$22$AjcClosure1(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The state slots must match the order onClick fills them: the listener, then the view,
		// then the join point.
		BaseChannelFragment$22.onClick_aroundBody0((BaseChannelFragment$22)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
		return null;
	}
}
