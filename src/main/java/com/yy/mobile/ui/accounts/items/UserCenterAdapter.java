/*
 * List adapter for the user center, declaring four row view types numbered one to four.
 */
package com.yy.mobile.ui.accounts.items;

import com.yy.mobile.list.ArrayListAdapter;

/**
 * 个人中心列表
 */
public class UserCenterAdapter extends ArrayListAdapter {
	
	public static final int VIEW_TYPE_HEAD_USER_INFO = 1;
	public static final int VIEW_TYPE_HEAD_BUTTONS_ITEM = VIEW_TYPE_HEAD_USER_INFO + 1;
	public static final int VIEW_TYPE_TAG_ITEM = VIEW_TYPE_HEAD_BUTTONS_ITEM + 1;
	public static final int VIEW_TYPE_MENU_ITEM = VIEW_TYPE_TAG_ITEM + 1;
	
	/**
	 * The count is five, not four, because the types start at 1; Android needs each view type
	 * below the count, so type 4 needs at least 5.
	 */
	public static final int TOTAL = 5;

	@Override
	public int getViewTypeCount() {
		return TOTAL;
	}
}
