/*
 * Binds one MobileGameInfo channel to a recent-channel list row. createViewHolder inflates the row
 * and caches its logo and name views in a RecentHolder, and updateHolder fills those views from
 * info on each bind.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.api.MobileGameInfo;

import tv.athena.util.common.SizeUtils;

public class RecentItem extends BaseListItem {
    /**
     * Set by the constructor and read on every bind. updateHolder dereferences it without a null
     * check, so it must be non-null by the time the row is bound.
     */
    public MobileGameInfo info;

    public RecentItem(final Context context, final int viewType, final MobileGameInfo info) {
        super(context, viewType);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(final ViewGroup viewGroup) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recent_channel_item, viewGroup, false);
        return new RecentHolder(view);
    }

    public MobileGameInfo getInfo() {
        return info;
    }

    @Override
    public void updateHolder(final ViewHolder viewHolder, final int dat, final int pos) {
        RecentHolder holder = (RecentHolder) viewHolder;
        // A null or empty logo URL skips the image load and shows the default drawable directly.
        // Any other URL is requested at 45dp by 45dp, with the same default drawable passed as
        // fallback.
        if (StringUtils.isNullOrEmpty(info.getChannelLogo())) {
            holder.channelLogo.setImageResource(R.drawable.icon_default_channel_logo);
        } else {
            ImageManager.instance().loadImage(getContext(), info.getChannelLogo(), holder.channelLogo,
                    SizeUtils.dp2px(45.0F), SizeUtils.dp2px(45.0F), R.drawable.icon_default_channel_logo);
        }
        holder.channelName.setText(info.getTrimChannelName());
    }

    private class RecentHolder extends ViewHolder {
        public ImageView channelLogo;
        public TextView channelName;

        public RecentHolder(final View view) {
            super(view);
            channelLogo = view.findViewById(R.id.channel_logo_icon);
            channelName = view.findViewById(R.id.channel_name_txt);
        }
    }

}
