/*
 * Holds a link's content, title and target. In voice rooms it maps to a VoiceUnsupportedItem;
 * otherwise it maps to a ChannelNoticeItem with view type 14 built from this message.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.ChannelNoticeItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelLinkMessage extends ChannelMessage {

    public String linkContent;

    public String linkTitle;

    public String linkTarget;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new ChannelNoticeItem(context, 14, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // The content is linkTitle, not linkContent, so it is null when linkTitle was never set.
        return linkTitle;
    }
}
