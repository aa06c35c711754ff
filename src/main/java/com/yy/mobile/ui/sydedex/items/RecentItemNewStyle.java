/*
 * Binds one MobileGameInfo channel to the redesigned recent-channel row, which shows the channel
 * id and an online-user count alongside the logo and name. The count is not taken from info:
 * callers push it in through setOnlineUser, and it reaches the screen only on the next
 * updateHolder. createViewHolder also fixes gender from the current user the first time a holder
 * is built.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.user.UserInfo;

/**
 * 最近访问的频道。改版之后 列表item
 */
public class RecentItemNewStyle extends BaseListItem {
    public MobileGameInfo info;
    public int onlineUser = 0;
    public UserInfo.Gender gender = null;

    public RecentItemNewStyle(final Context context, final int viewType, final MobileGameInfo info) {
        super(context, viewType);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(final ViewGroup viewGroup) {
        // A getCurrentSex value of 1 maps to Male, and every other value, including 0, maps to
        // Female.
        if(gender == null){ //只判断一次，修改性别之后不会改变
            if (1 == CoreManager.getUserCore().getCurrentSex()) {
                gender = UserInfo.Gender.Male;
            }else{
                gender = UserInfo.Gender.Female;
            }
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recent_channel_item_newstyle, viewGroup, false);
        return new RecentHolder(view);
    }

    public MobileGameInfo getInfo() {
        return info;
    }

    /**
     * Only stores the count and refreshes nothing, so the row keeps showing the old number until
     * it is bound again.
     */
    public void setOnlineUser(int onlineUser) {
        this.onlineUser = onlineUser;
    }

    @Override
    public void updateHolder(final ViewHolder viewHolder, final int dat, final int pos) {
        RecentHolder holder = (RecentHolder) viewHolder;
        if (StringUtils.isNullOrEmpty(info.getChannelLogo())) {
            holder.channelLogo.setImageResource(R.drawable.icon_default_channel_logo);
        } else {
            // This overload takes two drawables, the placeholder one first and the default logo
            // second, instead of a fixed 45dp size.
            ImageManager.instance().loadImage(getContext(), info.getChannelLogo(), holder.channelLogo,
                    R.drawable.icon_channel_logo_placeholder, R.drawable.icon_default_channel_logo);
        }
        holder.channelName.setText(info.getTrimChannelName());
        holder.channelId.setText(info.getChannelId());
        // The count is formatted with %s, so 12 becomes "12人在线". An item that was never given a
        // count shows "0人在线".
        holder.onlineUser.setText(String.format("%s人在线", onlineUser));
        // The role icon is hidden on every bind, so a recycled row never shows one from this item.
        holder.channelRole.setVisibility(View.GONE);
    }

    private class RecentHolder extends ViewHolder {
        public ImageView channelLogo;
        public TextView channelName;
        public TextView channelId;
        public TextView onlineUser;
        public ImageView channelRole;

        public RecentHolder(final View view) {
            super(view);
            channelLogo = view.findViewById(R.id.channel_logo_icon);
            channelName = view.findViewById(R.id.channel_name_txt);
            channelId = view.findViewById(R.id.channel_id);
            onlineUser = view.findViewById(R.id.online_user);
            channelRole = view.findViewById(R.id.channel_role_icon);
        }
    }
}
