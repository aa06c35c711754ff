/*
 * RecyclerView adapter that shows channel users as rows of avatar, role icon and name.
 * updateUserList adopts the caller's list by reference and refreshes all rows. clear and remove
 * then edit that same list object in place, so the caller's list changes too. Divider adds a fixed
 * right-hand gap to each item.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.mic.AvatarBitmaps;

import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.List;

public class ShotCutOnlineUserAdapter extends RecyclerView.Adapter<ShotCutOnlineUserAdapter.MyViewHolder> {
	/**
	 * Null until updateUserList is first called. getItemCount reports 0 while it is null, so
	 * onBindViewHolder is not reached with a null list.
	 */
	public List<ChannelUserInfo> userList;
	public Context mContext;
	public ShotCutOnlineUserAdapter(Context mContext, long uid) {
		this.mContext = mContext;
	}

	public void clear() {
	    if(userList != null){
            userList.clear();
            notifyDataSetChanged();
        }
    }

	@Override
	public int getItemCount() {
		return userList != null ?userList.size() : 0;
	}

    /**
     * Removes only the first entry whose userId matches. The break right after remove ends the
     * for-each loop before its iterator can throw ConcurrentModificationException.
     */
    public void remove(long uid) {
	    if(userList != null){
            for(ChannelUserInfo info : userList){
                if(info != null && info.userId == uid){
                    userList.remove(info);
                    notifyDataSetChanged();
                    break;
                }
            }
        }

    }

	public static class MyViewHolder extends RecyclerView.ViewHolder {
		public ImageView mIconImg;
        public ImageView mRoleImg;
        public TextView mNameTv;

		public MyViewHolder(View view) {
			super(view);
			mIconImg = view.findViewById(R.id.channel_shortcut_usericon_img);
			mRoleImg = view.findViewById(R.id.channel_shortcut_role_img);
			mNameTv = view.findViewById(R.id.channel_shortcut_username_tv);
		}
	}

	public void updateUserList(List<ChannelUserInfo> list) {
		userList = list;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
        // Null entries in the list are allowed. They leave the reused row's views as they were.
        ChannelUserInfo userInfo = userList.get(position);
        if(userInfo != null){
            FaceHelper.loadFace(userInfo.logo, userInfo.logoIndex, FaceHelper.FaceType.FriendFace, holder.mIconImg);
            holder.mRoleImg.setImageBitmap(AvatarBitmaps.getUserAvatar(userInfo));
            holder.mNameTv.setText(userInfo.name);
        }

	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.shortcut_onlineuser_item, parent, false);
		return new MyViewHolder(v);
	}

	public static class Divider extends RecyclerView.ItemDecoration {
		public final int mRight;

		public Divider(int divHeight) {
			mRight = divHeight;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			// Only the right edge gets mRight pixels. For example, Divider(10) puts 10px after
			// every item, including the last one.
			outRect.set(0, 0, mRight, 0);
		}
	}
}
