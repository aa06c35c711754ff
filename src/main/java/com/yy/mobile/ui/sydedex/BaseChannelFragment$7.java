package com.yy.mobile.ui.sydedex;

import android.view.View;

import app.core.CoreManager;
import app.channel.events.ViewUserAction;

import com.garvato.business.channel.ChannelUserInfo;

public class BaseChannelFragment$7 extends ViewUserAction
{
	public final BaseChannelFragment this$0;
	public final Boolean val$isFollowed;

	public BaseChannelFragment$7(BaseChannelFragment fragment, View view, long userId, Boolean isFollowed)
	{
		super(view, userId);
		this.this$0 = fragment;
		this.val$isFollowed = isFollowed;
	}

	@Override
	public void onGetUser(ChannelUserInfo userInfo)
	{
		// The result can arrive after the activity has finished, and then nothing is shown.
		if ((this$0.getActivity() != null) && (!this$0.getActivity().isFinishing()))
		{
			// For another user this fragment can restrict, the user is stored and
			// reqDisableChannelActions is called. For oneself or anyone else, the user menu is
			// shown directly.
			if ((!CoreManager.getAuthCore().isMe(userInfo.userId)) && (this$0.canProhibitTyping(userInfo)))
			{
				this$0.mChannelUserInfo = userInfo;
				this$0.reqDisableChannelActions(userInfo.userId);
			}
			else
			{
				this$0.showUserItemsReal(userInfo, false, this.val$isFollowed);
			}
		}
	}
}
