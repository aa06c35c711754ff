/*
 * A user lookup callback for BaseChannelFragment. When ChannelUserInfo arrives, it either stores
 * the user and requests disable-channel actions for them, or shows that user's items with the
 * follow flag captured at construction.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import app.core.CoreManager;
import app.channel.events.ViewUserAction;

import com.garvato.business.channel.ChannelUserInfo;

public class BaseChannelFragment$7 extends ViewUserAction
{
	public final BaseChannelFragment fragment;
	public final Boolean val$isFollowed;

	public BaseChannelFragment$7(BaseChannelFragment fragment, View view, long userId, Boolean isFollowed)
	{
		super(view, userId);
		this.fragment = fragment;
		this.val$isFollowed = isFollowed;
	}

	@Override
	public void onGetUser(ChannelUserInfo userInfo)
	{
		// The result is ignored once the fragment has no activity or the activity is finishing, so
		// no UI work happens after the screen is gone.
		if ((fragment.getActivity() != null) && (!fragment.getActivity().isFinishing()))
		{
			// The disable path is taken only for a user other than the logged-in one whom
			// canProhibitTyping allows. mChannelUserInfo is set first so it already holds this
			// user when reqDisableChannelActions runs.
			if ((!CoreManager.getAuthCore().isMe(userInfo.userId)) && (fragment.canProhibitTyping(userInfo)))
			{
				fragment.mChannelUserInfo = userInfo;
				fragment.reqDisableChannelActions(userInfo.userId);
			}
			else
			{
				fragment.showUserItemsReal(userInfo, false, this.val$isFollowed);
			}
		}
	}
}
