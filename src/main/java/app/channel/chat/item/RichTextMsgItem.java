/*
 * Renders a rich-text channel message as a card with a logo, title, subtitle and two tip lines.
 * updateHolder fills the shared message fields through bindMessage, hides the time, loads the logo
 * and sets the texts. It then attaches a RichTextClickListener that jumps to the message link and
 * reports the button text. Equality and hashing depend only on the wrapped message.
 */
package app.channel.chat.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.message.ChannelMultiFieldMessage;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.BaseHolder;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

/**
 * 文件描述：富文本频道消息
 */
public class RichTextMsgItem extends ChannelMessageItem {

    public ChannelMultiFieldMessage info;

    public RichTextMsgItem(Context context, int itemViewType, ChannelMultiFieldMessage info, IChatTheme theme, IChannelChatCallBack chatCallBack) {
        super(context, itemViewType, theme, chatCallBack);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new RichTextHolder(inflateItemView(parent, R.layout.list_item_channel_rich_text_msg));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class must match exactly, so subclass instances never compare equal.
        if (o == null || RichTextMsgItem.class != o.getClass()) {
            return false;
        }

        RichTextMsgItem item = (RichTextMsgItem) o;

        // Two items are equal when both infos are null or the infos are equal; theme, callback and
        // view type do not count.
        return info != null ? info.equals(item.info) : item.info == null;

    }

    @Override
    public int hashCode() {
        // Agrees with equals: null info hashes to 0.
        return info != null ? info.hashCode() : 0;
    }

    // 更新View
    @Override
    public void updateHolder(ViewHolder holder, int position, int previousPosition) {
        // Other holder types are wrapped in a new RichTextHolder on the same item view.
        RichTextHolder richTextHolder = holder instanceof RichTextHolder ? (RichTextHolder) holder : new RichTextHolder(holder.itemView);
        if (info != null) {
            bindMessage(richTextHolder, info);
            // 不展示更新时间
            richTextHolder.itemTime.setVisibility(View.GONE);
            // Loads logoUrl into the image view, passing the default channel logo drawable as the
            // extra resource.
            ImageManager.instance().loadImage(getContext(), info.logoUrl, richTextHolder.image, R.drawable.icon_mobile_channel_logo_default);
            // An empty title leaves the title view's existing text in place, while the subtitle
            // below is set on every bind.
            if (!StringUtils.isEmpty(info.title)) {
                richTextHolder.title.setText(info.title);
            }
            richTextHolder.subtitle.setText(info.subTitle);
            // The tip views are null-checked because findViewById returns null when the layout
            // lacks them. An empty value leaves the existing text in place.
            if (richTextHolder.tip2 != null && !FP.empty(info.sysNick)) {
                richTextHolder.tip2.setText(info.sysNick);
            }
            if (richTextHolder.tip1 != null && !FP.empty(info.buttonMsg)) {
                richTextHolder.tip1.setText(info.buttonMsg);
            }
            // 设置点击事件
            richTextHolder.layout.setOnClickListener(new RichTextClickListener(this));
        }
    }

    public static ChannelMultiFieldMessage getRichTextInfo(RichTextMsgItem msg) {
        return msg.info;
    }

    private static class RichTextHolder extends BaseHolder {
        public View layout;
        public View contentLayout;
        public ImageView image;
        public TextView title;
        public TextView subtitle;
        public TextView tip1;
        public TextView tip2;

        public RichTextHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.rich_text_layout);
            contentLayout = itemView.findViewById(R.id.ll_rich_text_content);
            image = (ImageView) itemView.findViewById(R.id.rich_text_img);
            title = (TextView) itemView.findViewById(R.id.rich_text_title_tv);
            subtitle = (TextView) itemView.findViewById(R.id.rich_text_subtitle_tv);
            tip1 = (TextView) itemView.findViewById(R.id.rich_text_tip_1);
            tip2 = (TextView) itemView.findViewById(R.id.rich_text_tip_2);
        }
    }
}
