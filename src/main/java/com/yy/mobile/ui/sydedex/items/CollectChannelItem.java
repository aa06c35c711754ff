/*
 * Binds one collected-channel row in a list. createViewHolder inflates the row and settles the
 * gender used for the role badge. updateHolder then fills the logo, channel id, online count, name
 * and role badge from the MobileGameInfo model. The gender field is shared state between the two
 * calls: a null from the constructor is replaced with the current user's sex in createViewHolder.
 * If updateHolder ran with gender still null, the badge would use the non-male variant. When
 * gameInfo is null the row reports itself disabled and its logo and text are left as they were.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.mic.AvatarBitmaps;
import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.user.UserInfo;

import tv.athena.util.common.SizeUtils;

public class CollectChannelItem extends BaseListItem {
    /**
     * The model behind the row. Null makes isEnabled return false, and updateHolder then logs an
     * error, leaves logo and text untouched and hides the role badge.
     */
    public MobileGameInfo gameInfo;
    /**
     * Taken from the constructor; if null, createViewHolder fills it in. It only chooses which role avatar variant
     * updateHolder draws.
     */
    public UserInfo.Gender gender = null;

    public CollectChannelItem(Context ctx, int type, MobileGameInfo gameInfo, UserInfo.Gender gender) {
        super(ctx, type);
        this.gameInfo = gameInfo;
        this.gender = gender;
    }

    public MobileGameInfo getModel() {
        return gameInfo;
    }

    @Override
    public boolean isEnabled() {
        return gameInfo != null;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Falls back to the current user's sex when no gender was resolved yet
        if (gender == null) {
            // Only a current sex of exactly 1 maps to Male; every other value, including unknown
            // ones, maps to Female.
            if (1 == CoreManager.getUserCore().getCurrentSex()) {
                gender = UserInfo.Gender.Male;
            } else {
                gender = UserInfo.Gender.Female;
            }
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot false applies the parent's layout params while leaving the
        // list to add the view itself.
        View view = inflater.inflate(2131493285, parent, false);
        return new CollectHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder vh, int position, int col) {
        if (vh instanceof CollectHolder) {
            CollectHolder holder = (CollectHolder) vh;
            if (gameInfo != null) {
                // The fallback drawable depends on channelType: 1 picks one resource, any other
                // value picks the default mobile channel logo. It is used both when the logo URL
                // is empty and as the image loader's placeholder.
                int def = gameInfo.channelType == 1 ? 2131230824 : R.drawable.icon_mobile_channel_logo_default;
                if (FP.empty(gameInfo.getChannelLogo())) {
                    holder.channelLogo.setImageResource(def);
                } else {
                    // The remote logo is requested at 45dp square, converted to pixels for the
                    // current screen density.
                    ImageManager.instance().loadImage(getContext(), gameInfo.getChannelLogo(),
                            holder.channelLogo, SizeUtils.dp2px(45.0F), SizeUtils.dp2px(45.0F), def);
                }

                holder.channelId.setText(gameInfo.getChannelId());
                // The online count goes into the "%s人在线" template, so 120 shows as "120人在线".
                holder.onlineNum.setText(String.format("%s人在线", gameInfo.getOnlineNum()));
                holder.channelName.setText(gameInfo.getChannelName());
            } else {
                MLog.error("CollectChannelItem", "holder instanceof CollectHolder is false");
            }

            // The badge shows only for a role of 0 or more on a channelType 0 channel; a role of
            // -1 or any other channelType hides it with GONE so it takes no space. Male gender
            // selects the male avatar variant, and null or Female selects the other.
            if (gameInfo != null && gameInfo.getRole() > -1 && gameInfo.channelType == 0) {
                holder.channelRole.setVisibility(View.VISIBLE);
                holder.channelRole.setImageBitmap(AvatarBitmaps.getRoleAvatar(gameInfo.getRole(),
                        gender == UserInfo.Gender.Male));
            } else {
                holder.channelRole.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up the row's five child views once per inflated view, so updateHolder does no
     * findViewById calls.
     */
    private class CollectHolder extends ViewHolder {
        public ImageView channelLogo;
        public TextView channelName;
        public TextView channelId;
        public TextView onlineNum;
        public ImageView channelRole;

        public CollectHolder(View itemView) {
            super(itemView);
            channelLogo = itemView.findViewById(R.id.img_channel_logo);
            channelName = itemView.findViewById(R.id.text_channel_name);
            channelId = itemView.findViewById(R.id.text_channel_id);
            onlineNum = itemView.findViewById(R.id.text_online_num);
            channelRole = itemView.findViewById(R.id.img_anchor_role);
        }
    }
}
