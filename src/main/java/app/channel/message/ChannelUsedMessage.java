/*
 * Holds a UsedMessage and a long time. Outside voice rooms it builds a ChannelSendGiftAdapter with
 * view type 16 from this message; inside them it builds a VoiceUnsupportedItem.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.ChannelSendGiftAdapter;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.revenue.UsedMessage;

public class ChannelUsedMessage extends ChannelMessage {
    public UsedMessage usedMessage;
    public long usedTime;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new ChannelSendGiftAdapter(context, 16, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // The content is empty; usedMessage is not consulted.
        return "";
    }
}
