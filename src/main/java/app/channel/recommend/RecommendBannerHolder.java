/*
 * Builds and fills one page of the recommendation pager. createView inflates the banner layout,
 * caches its five views in fields, and applies the theme's text colours and button background.
 * applyView then loads the logo, sets the broadcast text, partition and online count, and attaches
 * a JoinChannelClickListener for that page's data. applyView reads the fields that createView set,
 * so it must run after createView on the same holder.
 */
package app.channel.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.widget.viewpager.IPagerHolder;
import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecommendInfo;
import com.garvato.business.channel.theme.channelrecommendtheme.IChannelRecommendTheme;
import com.ixnofen.R;

public class RecommendBannerHolder implements IPagerHolder<ChannelRecommendInfo> {

    public IChannelRecommendTheme recommendTheme;
    public CircleImageView logoView;
    public TextView titleView;
    public TextView partitionView;
    public TextView onlineView;
    public TextView joinButton;

    public RecommendBannerHolder(IChannelRecommendTheme recommendTheme) {
        this.recommendTheme = recommendTheme;
    }

    /**
     * Inflated with no parent, so the root element's layout params are not applied. Theme colours
     * are resolved once per created view, and only when recommendTheme is not null.
     */
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_channel_recommend_banner, null);
        logoView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_bc_title);
        partitionView = view.findViewById(R.id.tv_game_partition);
        onlineView = view.findViewById(R.id.tv_online_account);
        joinButton = view.findViewById(R.id.tv_to_to);
        if (recommendTheme != null) {
            titleView.setTextColor(context.getResources().getColor(recommendTheme.getBroadcastTextColor()));
            partitionView.setTextColor(context.getResources().getColor(recommendTheme.getPartitionTextColor()));
            // The online count uses the same partition text colour as the partition label.
            onlineView.setTextColor(context.getResources().getColor(recommendTheme.getPartitionTextColor()));
            joinButton.setTextColor(context.getResources().getColor(recommendTheme.getButtonTextColor()));
            joinButton.setBackgroundResource(recommendTheme.getButtonBg());
        }
        return view;
    }

    @Override
    public void applyView(Context context, int position, ChannelRecommendInfo data) {
        // data must not be null here, because every line reads from it.
        ImageManager.instance().loadImage(context, data.getLogo(), logoView);
        titleView.setText(data.getBcContext());
        partitionView.setText(data.getGamePartition());
        // The online value is turned into a string and placed before the fixed suffix; for
        // example, an online value of 1200 gives "1200人在线".
        onlineView.setText(String.format("%s人在线", String.valueOf(data.getOnline())));
        // A new listener replaces the previous one each time the page is bound, so a click joins
        // the channel of the data applied last.
        joinButton.setOnClickListener(new JoinChannelClickListener(this, data));
    }
}
