/*
 * A list row that inflates the recommend_title layout as a static heading and wraps it in
 * OnlineFollowerItem's shared holder type.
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
 * 推荐标题
 */
public class RecommendTitleItem extends BaseListItem {
	
	public RecommendTitleItem(Context context) {
		// The base class receives item type 2, while NoFollowerItem passes 1 to the same
		// constructor.
		super(context, 2);
	}

	@Override
	public ViewHolder createViewHolder(ViewGroup parent) {
		View itemView = LayoutInflater.from(getContext()).inflate(R.layout.recommend_title, parent, false);
		return new OnlineFollowerItem.MyHolder(itemView);
	}
	
	

}
