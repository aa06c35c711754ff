/*
 * A click listener that checks text from an input field and, if it passes, sends it through
 * IServiceApiCore.shareLink. The request carries the logged-in user's name, id, icon index, avatar
 * URL, channel role and gender. The checks run in this order: content, strict admin power, URL
 * form, cached user info. Each failed check shows a toast and stops. onClick routes this body
 * through ClickEventHook.clickFilterHook via BaseChannelFragment$22$AjcClosure1 instead of running
 * it directly.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;
import android.widget.EditText;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.profile.anchor.ParseBrowserFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseChannelFragment$22
	implements View.OnClickListener
{
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	public final BaseChannelFragment fragment;
	/**
	 * The input field from the enclosing fragment. It is read on click and cleared just before a
	 * link is sent.
	 */
	public final EditText val$etInput;

	static
	{
		ajc$preClinit();
	}

	public BaseChannelFragment$22(BaseChannelFragment paramBaseChannelFragment, EditText paramEditText)
	{
		this.fragment = paramBaseChannelFragment;
		this.val$etInput = paramEditText;
	}

	// Builds the static join point describing onClick for the click aspect.
	public static void ajc$preClinit()
	{
		Factory localFactory = new Factory("BaseChannelFragment.java", BaseChannelFragment$22.class);
		ajc$tjp_0 = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.BaseChannelFragment$22", "android.view.View", "v", "",
				"void"), 1805);
	}

	public static final void onClick_aroundBody0(BaseChannelFragment$22 paramListener, View paramView, JoinPoint paramJoinPoint)
	{
		// Leading and trailing whitespace is removed before any check, and the trimmed text is
		// what gets sent.
		String content = paramListener.val$etInput.getText().toString().trim();
		if (FP.empty(content))
		{
			paramListener.fragment.toast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
			return;
		}
		// Callers without strict admin power get a toast, and nothing is sent or cleared.
		if (!CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower())
		{
			paramListener.fragment.toast("\u4ec5\u7ba1\u7406\u5458\u53ca\u4ee5\u4e0a\u8eab\u4efd\u53ef\u4f7f\u7528\u8be5\u529f\u80fd");
			return;
		}
		if (ParseBrowserFilter.isUrlMessage(content))
		{
			UserInfo cacheLoginUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
			if (cacheLoginUserInfo == null)
			{
				// With no cached login user, a detail request for the current user id is started
				// but not awaited. This click ends with a toast.
				CoreManager.getCore(IUserCore.class).requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), true);
				paramListener.fragment.toast("\u83b7\u53d6\u4e2a\u4eba\u4fe1\u606f\u5931\u8d25");
				return;
			}
			int role = CoreManager.getCore(IChannelRoleCore.class).getRole();
			String iconUrl_100_100;
			// The avatar is iconUrl unless FP.empty holds for it, in which case iconUrl_100_100 is
			// used. The next step then falls back to iconUrl_144_144 if FP.empty holds for that
			// pick.
			if (FP.empty(cacheLoginUserInfo.iconUrl))
			{
				iconUrl_100_100 = cacheLoginUserInfo.iconUrl_100_100;
			}
			else
			{
				iconUrl_100_100 = cacheLoginUserInfo.iconUrl;
			}
			String avatarUrl = FP.empty(iconUrl_100_100) ? cacheLoginUserInfo.iconUrl_144_144 : iconUrl_100_100;
			// Gender is sent as "1" for male and "0" otherwise.
			String gender = String.valueOf(cacheLoginUserInfo.isMale() ? 1 : 0);
			// The field is cleared before the request is made, so the text is gone whatever the
			// share call later does.
			paramListener.val$etInput.setText("");
			// Lower-case an upper-case scheme before sending
			if (content.startsWith("HTTPS"))
			{
				content = content.replaceFirst("HTTPS", "https");
			}
			else if (content.startsWith("HTTP"))
			{
				content = content.replaceFirst("HTTP", "http");
			}
			MLog.info("BaseChannelFragment", "send shareLink req :%s %s %s %s %s %s %s", content, cacheLoginUserInfo.nickName,
					cacheLoginUserInfo.userId, cacheLoginUserInfo.iconIndex, avatarUrl, role, gender);
			// The user id, icon index and role are converted to strings for this call.
			CoreManager.getCore(IServiceApiCore.class)
					.shareLink(content, cacheLoginUserInfo.nickName, String.valueOf(cacheLoginUserInfo.userId),
					String.valueOf(cacheLoginUserInfo.iconIndex), avatarUrl, String.valueOf(role), gender);
		}
		else
		{
			// Content that ParseBrowserFilter does not accept as a URL message is rejected, and it
			// stays in the field.
			paramListener.fragment.toast("\u94fe\u63a5\u5730\u5740\u4e0d\u5408\u6cd5");
		}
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
		localClickEventHook.clickFilterHook(paramView, new BaseChannelFragment$22$AjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
	}
}
