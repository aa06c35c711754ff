/*
 * A click listener that hides the soft keyboard and dismisses the fragment's mSendLinkDialog.
 * onClick does not run that body itself. It packs itself, the view and a join point into an array,
 * wraps them in BaseChannelFragment$19$AjcClosure1 and passes that to
 * ClickEventHook.clickFilterHook, which decides whether the body runs through the closure. The
 * static block must fill ajc$tjp_0 before any click, because onClick builds every join point from
 * it.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.ImeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseChannelFragment$19
	implements View.OnClickListener
{
	/**
	 * This static part is shared by every instance's join points and stays null until the static
	 * block has run.
	 */
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public final BaseChannelFragment fragment;

	static
	{
		ajc$preClinit();
	}

	public BaseChannelFragment$19(BaseChannelFragment paramBaseChannelFragment)
	{
		this.fragment = paramBaseChannelFragment;
	}

	// Builds the static join point describing onClick for the click aspect.
	public static void ajc$preClinit()
	{
		Factory localFactory = new Factory("BaseChannelFragment.java", BaseChannelFragment$19.class);
		ajc$tjp_0 = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.BaseChannelFragment$19", "android.view.View", "v", "",
				"void"), 1764);
	}

	public static final void onClick_aroundBody0(BaseChannelFragment$19 paramListener, View paramView, JoinPoint paramJoinPoint)
	{
		// The dialog's focused view is read before dismiss so the keyboard is hidden while the
		// dialog still has that view to pass.
		ImeUtil.hideIME(paramListener.fragment.getActivity(), paramListener.fragment.mSendLinkDialog.getCurrentFocus());
		paramListener.fragment.mSendLinkDialog.dismiss();
	}

	@Override
	public void onClick(View paramView)
	{
		JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
		ClickEventHook localClickEventHook = ClickEventHook.aspectOf();
		Object[] arrayOfObject = new Object[3];
		arrayOfObject[0] = this;
		arrayOfObject[1] = paramView;
		arrayOfObject[2] = localJoinPoint;
		localClickEventHook.clickFilterHook(paramView, new BaseChannelFragment$19$AjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
	}
}
