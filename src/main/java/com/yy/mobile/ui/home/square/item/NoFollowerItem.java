/*
 * An empty-state list row that inflates the nofollow_item layout and wraps it in the holder type
 * shared with OnlineFollowerItem.
 */
package com.yy.mobile.ui.home.square.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * 没有用户关注
 */
public class NoFollowerItem extends BaseListItem {
	
	public NoFollowerItem(Context context) {
		super(context, 1);
	}

	@Override
	public ViewHolder createViewHolder(ViewGroup parent) {
		View itemView = LayoutInflater.from(getContext()).inflate(R.layout.nofollow_item, parent, false);
		// The holder only wraps the inflated view, and this item binds no data to it.
		return new OnlineFollowerItem.MyHolder(itemView);
	}
	
	

}
