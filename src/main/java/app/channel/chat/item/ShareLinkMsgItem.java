/*
 * Renders a shared game link as a themed card with the app name, app logo and a send-again button.
 * updateHolder binds the shared message fields and styles every part from the theme; the light
 * theme gets a fixed white send-again background and 1dp elevation. It then fills the title and
 * logo from gameLinkInfo and attaches two listeners. Tapping the card opens the game link through
 * the callback, and tapping send-again resends the link text.
 */
package app.channel.chat.item;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.message.ChannelGameLinkMessage;
import app.channel.theme.chat.LightChatTheme;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.BaseHolder;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

/**
 * 文件描述：分享游戏链接的频道消息
 */
public class ShareLinkMsgItem extends ChannelMessageItem {

    public ChannelGameLinkMessage info;

    public ShareLinkMsgItem(Context context, int itemViewType, ChannelGameLinkMessage info, IChatTheme theme, IChannelChatCallBack chatCallBack) {
        super(context, itemViewType, theme, chatCallBack);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ShareLinkHolder(inflateItemView(parent, R.layout.list_item_channel_share_link_msg));
    }

    // 更新View
    @Override
    public void updateHolder(ViewHolder holder, int position, int previousPosition) {
        // Other holder types are wrapped in a new ShareLinkHolder on the same item view.
        ShareLinkHolder shareLinkHolder = holder instanceof ShareLinkHolder ? (ShareLinkHolder) holder : new ShareLinkHolder(holder.itemView);
        if (info != null) {
            bindMessage(shareLinkHolder, info);
            // The theme must be non-null here: only the instanceof check tolerates null, and every
            // later theme call dereferences it.
            if(theme instanceof LightChatTheme) {
                shareLinkHolder.sendAgain.setBackgroundResource(R.drawable.shape_square_white_msg_send_again);
            } else {
                shareLinkHolder.sendAgain.setBackgroundResource(theme.getShareLinkBg());
            }
            // Text colour, icon background, icon, title colour and card background are set on
            // every bind, so a reused holder picks up the current theme.
            shareLinkHolder.sendAgain.setTextColor(theme.getSystemMsgTextColor());
            shareLinkHolder.iconBg.setBackgroundResource(theme.getShareLinkIconBg());
            shareLinkHolder.icon3.setImageResource(theme.getShareLinkIcon());
            shareLinkHolder.title.setTextColor(theme.getShareLinkTextColor());
            shareLinkHolder.layout.setBackgroundResource(theme.getShareLinkBg());
            // View.setElevation exists only from API 21, so older devices keep the layout's own
            // elevation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if(theme instanceof LightChatTheme) {
                    shareLinkHolder.layout.setElevation(ResolutionUtils.convertDpToPixel(1f, getContext()));
                } else {
                    // Non-light themes set 0 explicitly, so an elevation left by an earlier
                    // light-theme bind of the same view does not remain.
                    shareLinkHolder.layout.setElevation(ResolutionUtils.convertDpToPixel(0f, getContext()));
                }
            }
            // Title, logo and both click handlers need gameLinkInfo. Without it, the title and
            // click handlers are cleared.
            if (info.gameLinkInfo != null) {
                shareLinkHolder.title.setText(info.gameLinkInfo.appName);
                ImageManager.instance().loadImage(getContext(), info.gameLinkInfo.appLogo, shareLinkHolder.icon3, R.drawable.icon_loading_logo, R.drawable.icon_mobile_channel_logo_default);
                // 设置点击事件
                shareLinkHolder.layout.setOnClickListener(new GameLinkClickListener(this));
                // Both listeners are created on each bind and read info back through
                // getShareLinkInfo when clicked.
                shareLinkHolder.sendAgain.setOnClickListener(new ResendLinkClickListener(this));
            } else {
                shareLinkHolder.title.setText(null);
                shareLinkHolder.layout.setOnClickListener(null);
                shareLinkHolder.sendAgain.setOnClickListener(null);
            }
        }
    }

    /**
     * Static accessor that GameLinkClickListener and ResendLinkClickListener use to read the
     * message when clicked.
     */
    public static ChannelGameLinkMessage getShareLinkInfo(ShareLinkMsgItem msg) {
        return msg.info;
    }

    private static class ShareLinkHolder extends BaseHolder {
        public View layout;
        public ImageView icon3;
        public View iconBg;
        public TextView title;
        public TextView sendAgain;

        public ShareLinkHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.share_link_layout);
            icon3 = (ImageView) itemView.findViewById(R.id.link_icon);
            iconBg = itemView.findViewById(R.id.share_link_icon_bg);
            title = (TextView) itemView.findViewById(R.id.link_title);
            sendAgain = (TextView) itemView.findViewById(R.id.tv_white_send_again);
        }
    }
}
