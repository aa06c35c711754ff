/*
 * Shows one recommended room from a YypRecommend.RecommendAmuseRoom as a list row with a logo, a
 * name and a recommend tag. The room may be null. In that case isEnabled reports the row as
 * disabled, and updateHolder leaves the holder's views as they are.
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
import com.yy.mobile.util.FP;
import com.yy.lorranex.common.proto.YypRecommend;

import tv.athena.util.common.SizeUtils;

/**
 * 推荐的频道。
 */
public class RecommendChannelItem extends BaseListItem {
    public RecommendChannelItem(Context context, int viewType, YypRecommend.RecommendAmuseRoom info) {
        super(context, viewType);
        this.mAmuseRoom = info;
    }

    /**
     * Public and mutable, and also returned by getInfo. The null checks in isEnabled and
     * updateHolder are what keep a missing room from failing a bind.
     */
    public YypRecommend.RecommendAmuseRoom mAmuseRoom;

    @Override
    public boolean isEnabled() {
        return !(mAmuseRoom == null);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.recommend_item_layout, viewGroup, false);
        return new RecommendHolder(v);
    }

    @Override
    public void updateHolder(ViewHolder holder, int pos, int type) {
        // The instanceof guard turns a holder of another type into a no-op instead of a
        // ClassCastException.
        if (holder instanceof RecommendHolder) {
            RecommendHolder hol = (RecommendHolder) holder;
                if (null != mAmuseRoom) {
                    // When FP.empty reports the URL empty, the default logo is set directly.
                    // Otherwise the logo is loaded at 45dp square, with the same default as
                    // fallback.
                    if (FP.empty(mAmuseRoom.getChannelLogo())) {
                        hol.channelLogo.setImageResource(R.drawable.icon_default_channel_logo);
                    } else {
                        ImageManager.instance().loadImage(getContext(), mAmuseRoom.getChannelLogo(),
                                hol.channelLogo, SizeUtils.dp2px(45.0F), SizeUtils.dp2px(45.0F),
                                R.drawable.icon_default_channel_logo);
                    }
                    // A null name or tag is mapped to an empty string before setText, so both
                    // fields are overwritten on every bind that has a room.
                    hol.channelName.setText(mAmuseRoom.getChannelName() == null ? "" : mAmuseRoom.getChannelName());
                    hol.recommendTag.setText(mAmuseRoom.getRecommendTag() == null ? "" : mAmuseRoom.getRecommendTag());
                }

        }
    }

    public YypRecommend.RecommendAmuseRoom getInfo() {
        return mAmuseRoom;
    }

    private class RecommendHolder extends ViewHolder {
        public ImageView channelLogo;
        public TextView channelName;
        public TextView recommendTag;


        public RecommendHolder(View v) {
            super(v);
            channelLogo = v.findViewById(R.id.channel_logo_icon);
            channelName = v.findViewById(R.id.channel_name_txt);
            recommendTag = v.findViewById(R.id.recommend_tag_tv);
        }


    }
}
