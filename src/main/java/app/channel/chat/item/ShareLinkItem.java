/*
 * Binds a shared-link chat message to its list row. createViewHolder inflates the share-link
 * layout. updateHolder binds the common message parts, hides resend, applies the theme's icon,
 * colours and backgrounds, and sets elevation by theme. It then installs a click listener that
 * receives this item.
 */
package app.channel.chat.item;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.message.ChannelFamilyTextMessage;
import app.channel.theme.chat.LightChatTheme;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.BaseHolder;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

/**
 * 分享链接的IM消息
 */
public class ShareLinkItem extends ChannelMessageItem {
    public ChannelFamilyTextMessage message;

    public ShareLinkItem(Context context, int viewType, ChannelFamilyTextMessage message, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, viewType, theme, callBack);
        this.message = message;
    }

    /**
     * Static accessor that returns the current message, which may be null.
     */
    public static ChannelFamilyTextMessage getMessage(ShareLinkItem item) {
        return item.message;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.list_item_channel_share_link_msg);
        return new ShareLinkHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder mholder, int position, int dataPos) {
        // A holder of another type is wrapped by looking up the share-link views again on its
        // itemView.
        ShareLinkHolder holder = mholder instanceof ShareLinkHolder ? (ShareLinkHolder) mholder : new ShareLinkHolder(mholder.itemView);
        // With no message, the row is left as the recycled view had it.
        if (null == message) {
            return;
        }
        bindMessage(holder, message);

        holder.sendAgainView.setVisibility(View.GONE); // 发送失败重发不可用

        holder.linkIconBackground.setBackgroundResource(theme.getShareLinkIconBg());
        holder.linkIcon.setImageResource(theme.getShareLinkIcon());
        holder.linkTitle.setTextColor(theme.getShareLinkTextColor());
        holder.linkLayout.setBackgroundResource(theme.getShareLinkBg());

        // setElevation exists only from Lollipop on; older devices get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both branches set a value so that a recycled row does not keep the 1dp shadow from a
            // light-themed bind.
            if (theme instanceof LightChatTheme) {
                // 必要的阴影
                holder.linkLayout.setElevation(ResolutionUtils.convertDpToPixel(1f, getContext()));
            } else {
                holder.linkLayout.setElevation(ResolutionUtils.convertDpToPixel(0f, getContext()));
            }
        }

        // A new listener on each bind replaces the earlier one, so a recycled row's clicks reach
        // this item.
        holder.linkLayout.setOnClickListener(new ShareLinkClickListener(this));
    }

    /**
     * Caches the views that updateHolder themes and wires, found once per inflated row.
     */
    private static class ShareLinkHolder extends BaseHolder {

        public View linkLayout; // .share_link_layout 点击事件用
        public ImageView linkIcon; // .link_icon 换肤用
        public View linkIconBackground; // .share_link_icon_bg 换肤用
        public TextView linkTitle; // .link_title 换肤用

        public TextView sendAgainView;

        public ShareLinkHolder(View itemView) {
            super(itemView);
            this.linkLayout = itemView.findViewById(R.id.share_link_layout);
            this.linkIcon = itemView.findViewById(R.id.link_icon);
            this.linkIconBackground = itemView.findViewById(R.id.share_link_icon_bg);
            this.linkTitle = itemView.findViewById(R.id.link_title);

            this.sendAgainView = itemView.findViewById(R.id.tv_white_send_again);
        }
    }
}
