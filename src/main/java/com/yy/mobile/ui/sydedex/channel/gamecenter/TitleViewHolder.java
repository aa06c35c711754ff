/*
 * Looks up the title text, expand icon, collapse icon and inner root of a game-center title row
 * once, so ZoomIn and ZoomOut can animate them. Each lookup yields null if that id is absent from
 * itemView.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p><b>TitleViewHolder</b></p>
 * <p>description：玩法标题View</p>
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {

	public TextView mTvTitle;
	public ImageView ivExpandIcon;
	public ImageView ivCollapseIcon;
	public View mItemView;
	public TitleViewHolder(@NonNull View itemView) {
		super(itemView);
		mTvTitle = itemView.findViewById(R.id.tv_item_title);
		ivExpandIcon = itemView.findViewById(R.id.iv_gamecenter_expand);
		ivCollapseIcon = itemView.findViewById(R.id.iv_gamecenter_collapse);
		// An inner view found by id, not the holder's itemView; ZoomIn scales this one.
		mItemView = itemView.findViewById(R.id.ll_item_gamecenter_title_root);
	}
}
