/*
 * Presents a MobileChannelInfo channel as an IRecommendTeam card for RecommendAdapter. The channel
 * name is the title, game and online count are the details, the entry time is shown as HH:mm, the
 * thumbnail is the logo and the parsed top sid is the id.
 */
package com.yy.mobile.ui.widget.square;

import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

public class ChannelRecommendTeam implements IRecommendTeam{

    private final MobileChannelInfo info;

    public ChannelRecommendTeam(MobileChannelInfo info) {
        this.info = info;
    }

    /**
     * 队伍名
     */
    @Override
    public String getTeamName() {
        return info.channelName;
    }

    /**
     * 队伍详情
     */
    @Override
    public CharSequence getDetails() {
        // Game name and online count are joined by a full-width stop, e.g. game "G" with 8 online
        // gives "G。8人".
        return String.format("%s。%d人", info.gameName, info.online);
    }

    /**
     * 时间
     */
    @Override
    public String getTime() {
        return TimeUtils.getFormatTimeString(info.enterChannelTime, "HH:mm");
    }

    /**
     * 队伍的logo图
     */
    @Override
    public void applyLogo(ImageView iconImg) {
        ImageManager.instance().loadImage(iconImg.getContext(), info.getThumbnailUrl(), iconImg, R.drawable.icon_loading_logo);
    }

    /**
     * 队伍Id
     */
    @Override
    public long getTeamId() {
        // RecommendAdapter stores this id as the card tag and forwards a click only when the id is
        // nonzero.
        return StringUtils.safeParseLong(info.topSid);
    }
}
