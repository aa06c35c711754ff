/*
 * Holds the add type and number read from the launching extras and builds the tab list for a view
 * implementing IAddFriendGroupView, which also supplies the Context used for string lookup.
 * initMenuInfos fills the list only while it is empty. onDestory clears the list and nulls it,
 * after which getMenuInfos returns null and initMenuInfos does nothing.
 */
package com.yy.mobile.ui.im.addfriend;

import android.content.Context;
import android.os.Bundle;

import com.duowan.sydedex.R;
import com.garvato.business.live.gson.MenuInfo;

import java.util.ArrayList;

public class AddFriendGroupPresenter {

	private int mAddType;

	private String mYY = "";

	public static final String ADD_TYPE = "ADD_TYPE";

	public static final int ADD_TYPE_FRIEND = 0;

	public static final int ADD_TYPE_GROUP = 1;

	public static final String YYNUKBER = "YY";

	private IAddFriendGroupView mAddFriendGroupView;

	public AddFriendGroupPresenter(IAddFriendGroupView view, Bundle extras) {
		mAddFriendGroupView = view;
		// A missing key gives 0, the same value as ADD_TYPE_FRIEND, so the friend tab is the
		// fallback.
		mAddType = extras.getInt(AddFriendGroupPresenter.ADD_TYPE, 0);
		// Bundle.getString returns null for a missing key, so getAddYY can return null even though
		// the field starts non-null.
		mYY = extras.getString(AddFriendGroupPresenter.YYNUKBER);
	}

	private Context getContext() {
		return mAddFriendGroupView.getContext();
	}

	public void initMenuInfos() {
		// The null check covers calls after onDestory, and the size check makes repeated calls add
		// no duplicate tabs.
		if (mMenuInfos != null && mMenuInfos.size() <= 0) {
			MenuInfo friendInfo = new MenuInfo();
			friendInfo.tabName = getContext().getString(R.string.str_add_friend);
			MenuInfo groupInfo = new MenuInfo();
			groupInfo.tabName = getContext().getString(R.string.str_add_group);
			// The friend tab is added before the group tab, putting them at indexes 0 and 1, the
			// same values as ADD_TYPE_FRIEND and ADD_TYPE_GROUP.
			mMenuInfos.add(friendInfo);
			mMenuInfos.add(groupInfo);
		}
	}

	private ArrayList<MenuInfo> mMenuInfos = new ArrayList<MenuInfo>();

	public ArrayList<MenuInfo> getMenuInfos() {
		return mMenuInfos;
	}

	public int getAddType() {
		return mAddType;
	}

	public String getAddYY() {
		return mYY;
	}

	public void onDestory() {
		if (mMenuInfos != null) {
			mMenuInfos.clear();
			mMenuInfos = null;
		}
	}
}
