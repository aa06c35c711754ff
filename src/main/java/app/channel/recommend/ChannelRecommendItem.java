/*
 * A chat list item that shows recommended channels in a paging view. The constructor reads the
 * recommend theme from the chat theme and keeps the list. createViewHolder inflates the layout and
 * caches its pager, title and container. updateHolder applies the theme's colours and backgrounds,
 * then bindPager hands the list to the pager, which builds one RecommendBannerHolder per page with
 * the same theme. When the recommend theme is null, the views keep their layout defaults.
 */
package app.channel.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.widget.viewpager.ViewMultiPager;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecommendInfo;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.channel.theme.channelrecommendtheme.IChannelRecommendTheme;
import com.ixnofen.R;

import app.channel.chat.item.ChannelChatItem;

import java.util.List;

/**
 * 频道推荐列表
 */
public class ChannelRecommendItem extends ChannelChatItem {
    public List<ChannelRecommendInfo> mRecommendList;
    public IChannelRecommendTheme recommendTheme;

    private static class RecommendViewHolder extends ViewHolder {

        public final ViewMultiPager<ChannelRecommendInfo> pager;
        public final TextView titleText;
        public final FrameLayout container;

        public RecommendViewHolder(View view) {
            super(view);
            pager = view.findViewById(R.id.vp_recommend_page);
            titleText = view.findViewById(R.id.tv_title);
            container = view.findViewById(R.id.vp_container);
        }
    }

    public ChannelRecommendItem(Context context, int viewType, IChatTheme theme, IChannelChatCallBack callBack,
                                List<ChannelRecommendInfo> recommendList) {
        super(context, viewType, theme, callBack);
        // theme must not be null, or this call throws a NullPointerException. The recommend theme
        // it returns may be null, which the binding code checks before each use.
        recommendTheme = theme.getChannelRecommendTheme();
        mRecommendList = recommendList;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendViewHolder(inflateItemView(parent, R.layout.layout_channel_recommend_item));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        RecommendViewHolder viewHolder = null;
        // A holder of any other type is wrapped by looking up the three views again in its
        // itemView. Binding then works only if that view has these ids.
        if (holder instanceof RecommendViewHolder) {
            viewHolder = (RecommendViewHolder) holder;
        } else {
            viewHolder = new RecommendViewHolder(holder.itemView);
        }

        if (recommendTheme != null) {
            viewHolder.titleText.setBackgroundResource(recommendTheme.getTitleBg());
            // getTitleTextColor supplies a colour resource id, which is resolved to a colour
            // through the item's context.
            viewHolder.titleText.setTextColor(getContext().getResources().getColor(recommendTheme.getTitleTextColor()));
            viewHolder.container.setBackgroundResource(recommendTheme.getBg());
        }
        // The pager is rebound on every update, so a recycled row shows this item's list and not
        // the list of the row it last showed.
        bindPager(viewHolder.pager);
    }

    public final void bindPager(ViewMultiPager<ChannelRecommendInfo> pager) {
        // setPager receives a factory, so each page builds its own RecommendBannerHolder that
        // shares recommendTheme. The list is passed both here and to setData.
        pager.setPager(() -> new RecommendBannerHolder(recommendTheme), mRecommendList);
        pager.setData(mRecommendList);
        pager.setShowIndicator(true);
        pager.enableScroll(true);

        if (recommendTheme != null) {
            // Without a theme, the indicator colours stay at the pager's defaults.
            pager.setIndicatorFillColor(recommendTheme.getIndicatorSelectedColor());
            pager.setIndicatorPageColor(recommendTheme.getIndicatorUnselectedColor());
        }
    }
}
