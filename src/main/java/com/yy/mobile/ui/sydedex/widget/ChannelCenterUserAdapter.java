/*
 * Binds a list of UserInfo to avatar cells in a RecyclerView. Each cell shows the user's face
 * image and a role badge bitmap chosen by role and gender. setUserInfoList replaces the held list
 * reference and redraws every cell, and a null list shows zero items. Divider adds the same right
 * and bottom spacing after every item.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.mic.AvatarBitmaps;

import com.yy.mobile.util.FP;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChannelCenterUserAdapter extends RecyclerView.Adapter<ChannelCenterUserAdapter.MyViewHolder> {

    public List<UserInfo> userInfoList;
    public Context mContext;

    public ChannelCenterUserAdapter(List<UserInfo> userInfoList, Context context) {
        this.userInfoList = userInfoList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return userInfoList != null ? userInfoList.size() : 0;
    }

    /**
     * Keeps the caller's list by reference and triggers a full rebind rather than per-item
     * updates.
     */
    public void setUserInfoList(List<UserInfo> userInfoList){
        this.userInfoList = userInfoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps the images from its previous
        // binding.
        UserInfo userInfo = userInfoList.get(position);
        if (userInfo != null) {
            String imgUrl = userInfo.iconUrl;
            // Falls back to the 100x100 URL only when iconUrl is empty. If iconUrl is empty and
            // iconUrl_100_100 is set, the latter is used; if both are empty, the empty iconUrl is
            // passed on together with iconIndex.
            if (FP.empty(imgUrl) && !FP.empty(userInfo.iconUrl_100_100)) {
                imgUrl = userInfo.iconUrl_100_100;
            }
            FaceHelper.loadFace(imgUrl, userInfo.iconIndex, FaceHelper.FaceType.FriendFace, holder.mIconImg);
            // Only Gender.Male maps to true; any other gender value selects the false variant.
            Bitmap bitmap = AvatarBitmaps.getRoleAvatar(userInfo.role, userInfo.gender == UserInfo.Gender.Male ? true : false);
            holder.roleImg.setImageBitmap(bitmap);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recommend_voice_room_item_user_head_layout, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView mIconImg;
        public ImageView roleImg;

        public MyViewHolder(View view) {
            super(view);
            mIconImg = (CircleImageView) view.findViewById(R.id.iv_portrait);
            roleImg = (ImageView) view.findViewById(R.id.iv_role);
        }
    }

    public static class Divider extends RecyclerView.ItemDecoration {

        final public int mRight;
        public int mBottom = 0;

        public Divider(int right) {
            this(right, 0);
        }

        public Divider(int right, int bottom) {
            mRight = right;
            mBottom = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Applies the same offsets to every item, including the last; for example, Divider(8)
            // gives 8 px on the right and 0 px at the bottom.
            outRect.set(0, 0, mRight, mBottom);
        }
    }

}
