/*
 * Pairs an AuctionSpannableMessage with a long time value and maps them to a list item. In voice
 * rooms that is a VoiceUnsupportedItem; otherwise it is an AuctionItem with view type 7 that
 * receives this message.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.AuctionItem;

import channel.auction.span.AuctionSpannableMessage;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelEventMessage extends ChannelMessage {
    public AuctionSpannableMessage eventData;
    public long eventTime;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new AuctionItem(context, 7, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // eventData is not used for the content; an empty string is returned.
        return "";
    }
}
