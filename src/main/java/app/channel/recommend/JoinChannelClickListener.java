/*
 * Click handler for a recommendation banner's join button. It keeps the banner holder and the
 * recommendation it was bound to and, on click, asks the channel core to join that channel.
 */
package app.channel.recommend;

import android.view.View;

import app.core.CoreManager;
import app.common.ParseUtils;

import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecommendInfo;

public class JoinChannelClickListener implements View.OnClickListener {
    public final RecommendBannerHolder banner;
    /**
     * Fixed at construction, so showing new data on the same button needs a new listener, which
     * applyView creates on every bind.
     */
    public final ChannelRecommendInfo info;

    public JoinChannelClickListener(RecommendBannerHolder banner, ChannelRecommendInfo info) {
        this.banner = banner;
        this.info = info;
    }

    /**
     * The top and sub sid values are turned into longs with ParseUtils.parseLongOrZero before joining.
     */
    @Override
    public void onClick(View view) {
        CoreManager.getChannelCore().joinChannel(ParseUtils.parseLongOrZero(info.getTopSid()), ParseUtils.parseLongOrZero(info.getSubSid()));
    }
}
