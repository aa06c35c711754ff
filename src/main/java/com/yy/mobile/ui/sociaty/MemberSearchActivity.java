/*
 * Provides a member search screen scoped to one group. The group id is restored from saved state
 * or read from the launching intent. Each query is sent to the sociaty message core together with
 * that id. Each result is shown as a member item that calls back into this activity, and a tap
 * opens that member's user profile.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;

import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.sociaty.item.MemberClickListener;
import com.yy.mobile.ui.sociaty.item.SociatyMemberItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.StringUtils;
import app.core.CoreManager;
import com.garvato.core.sociaty.SociatyMsgApi;
import com.garvato.business.sociaty.vo.SociatyMember;

public class MemberSearchActivity extends SearchActivity<SociatyMember> implements MemberClickListener
{
	private long groupId;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Saved state wins over the intent so the same group is kept after the activity is
		// recreated; if the intent carries no id, the id is 0.
		if (savedInstanceState != null)
		{
			this.groupId = savedInstanceState.getLong("group_id_key");
		} else
		{
			this.groupId = getIntent().getLongExtra("group_id_key", 0L);
		}
	}

	@Override
	protected ListItem createListItem(SociatyMember item)
	{
		SociatyMemberItem sociatyMemberItem = new SociatyMemberItem(getContext(), 0, item);
		sociatyMemberItem.setMemberClickListener(this);
		return sociatyMemberItem;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Written under the same key that onCreate reads, so the pair must stay in sync.
		outState.putLong("group_id_key", this.groupId);
	}

	@Override
	protected void search(String search)
	{
		CoreManager.getCore(SociatyMsgApi.class).searchMember(search, groupId);
	}

	@Override
	protected String getHint()
	{
		return getString(R.string.str_mobile_new_search_hint);
	}

	@Override
	public void onClick(SociatyMember data)
	{
		// The member's uid is held as a string and is parsed to a long before navigating.
		NavigationUtils.toUserInfo(getContext(), StringUtils.parseLong(data.uid));
	}
}
