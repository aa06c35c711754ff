/*
 * Models one channel user as a list row with a name, avatar, role icon, a noble medal and a
 * channel medal. The update methods only change the held state: updateRole and updateAvatar write
 * into the ChannelUserInfo, and the medal setters replace lists. None of them touch views, so the
 * item must be bound again through updateHolder before a change shows. A click on the row passes
 * the held user to the optional listener.
 */
package com.yy.mobile.ui.sydedex.subchannel.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import app.channel.mic.AvatarBitmaps;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.UserAvatar;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.List;

import com.yy.lorranex.common.proto.YypNoble;

public class ChannelUserItem extends BaseListItem implements View.OnClickListener {

    private ChannelUserInfo channelUser;
    private OnClickItemListener mListener;
    /**
     * Null until updateChannelMedal is called. The view then stays hidden.
     */
    private List<ChannelMedal> mChannelMedalList;
    /**
     * Set through updateMedals. Only its first entry is ever shown.
     */
    private List<YypNoble.UserMedal> medals;

    public interface OnClickItemListener {
        void onClick(ChannelUserInfo userInfo);
    }

    /**
     * The user is kept by reference, so updateRole and updateAvatar change the caller's own
     * instance.
     */
    public ChannelUserItem(Context context, @NonNull ChannelUserInfo channelUser, OnClickItemListener listener) {
        super(context, 0);
        this.channelUser = channelUser;
        this.mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View convertView = inflater.inflate(R.layout.list_item_channel_user, parent, false);
        return new MyHolder(convertView);
    }

    @Override
    public void updateHolder(ViewHolder holder, int type, int position) {
        super.updateHolder(holder, type, position);
        MyHolder myHolder = (MyHolder) holder;
        if (channelUser != null) {
            myHolder.nickTv.setText(channelUser.name);
            FaceHelper.loadFace(
                    channelUser.logo,
                    channelUser.logoIndex,
                    FaceHelper.FaceType.FriendFace,
                    myHolder.iconImg,
                    com.ixnofen.R.drawable.default_portrait);
            // The role icon bitmap is derived from the user object on each bind, so a role change
            // shows after the next bind.
            myHolder.roleImg.setImageBitmap(AvatarBitmaps.getUserAvatar(channelUser));
            myHolder.roleImg.setVisibility(View.VISIBLE);

            showMedals(myHolder.medalImg, medals);
            showChannelMedal(myHolder.ivChannelMedal, mChannelMedalList);

            // The listener is this item, so a click on a recycled view reports the user bound to
            // it most recently.
            myHolder.itemView.setOnClickListener(this);
        }
    }

    /**
     * Shows the first entry that is non-null and has a non-empty imgSrc. For [null, medal with
     * empty imgSrc, medal B], B is loaded. If the list is null or empty, or no entry qualifies,
     * the view is hidden.
     */
    private void showChannelMedal(ImageView imageView, List<ChannelMedal> medalList) {
        if (FP.empty(medalList)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < medalList.size(); i++) {
            ChannelMedal medal = medalList.get(i);
            if (medal != null && !FP.empty(medal.imgSrc)) {
                imageView.setVisibility(View.VISIBLE);
                ImageManager.instance().loadImage(getContext(), medal.imgSrc, imageView);
                return;
            }
        }
        imageView.setVisibility(View.GONE);
    }

    private void showMedals(ImageView imageView, List<YypNoble.UserMedal> medalList) {
        // Hiding first means a recycled view that showed a medal does not keep it when this user
        // has none.
        imageView.setVisibility(View.GONE);
        if (medalList == null) {
            return;
        }
        List<YypNoble.UserMedal> tempList = FP.getSnapshot(medalList);
        YypNoble.UserMedal medal = null;
        // Only the first element is considered. A null first element leaves the view hidden even
        // if later entries exist.
        if (!FP.empty(tempList)) {
            medal = tempList.get(0);
        }
        if (medal != null) {
            imageView.setVisibility(View.VISIBLE);
            ImageManager.instance().loadImage(getContext(), medal.getIcon(), imageView);
        }
    }

    private static class MyHolder extends ViewHolder {
        TextView nickTv;
        ImageView iconImg;
        ImageView roleImg, medalImg, ivChannelMedal;

        public MyHolder(View itemView) {
            super(itemView);
            nickTv = itemView.findViewById(R.id.tv_nick_name);
            iconImg = itemView.findViewById(R.id.iv_portrait);
            roleImg = itemView.findViewById(R.id.iv_role_icon);
            medalImg = itemView.findViewById(R.id.medal);
            ivChannelMedal = itemView.findViewById(R.id.iv_channel_medal);
        }
    }

    public void updateRole(int role) {
        channelUser.setRole(role);
    }

    /**
     * Copies the icon URL, icon index and nickname together. The new values appear on the next
     * bind.
     */
    public void updateAvatar(@NonNull UserAvatar.Info avatarUpdate) {
        channelUser.logo = avatarUpdate.iconUrl;
        channelUser.logoIndex = avatarUpdate.iconIndex;
        channelUser.name = avatarUpdate.nickName;
    }

    public void updateMedals(@NonNull List<YypNoble.UserMedal> list) {
        medals = list;
    }

    public void updateChannelMedal(List<ChannelMedal> mChannelMedalList) {
        this.mChannelMedalList = mChannelMedalList;
    }
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClick(channelUser);
        }
    }

    /**
     * Returns 0 when no user is held.
     */
    public long getUid() {
        return channelUser != null ? channelUser.userId : 0;
    }
}
