/*
 * Holds a single text string. It is shown as a WarningChatItem with view type 3 outside voice
 * rooms and as a VoiceUnsupportedItem inside them.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.WarningChatItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelSimpleTextMessage extends ChannelMessage {
    public String text;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new WarningChatItem(context, 3, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // Returns an empty string even when text is set, unlike ChannelSimpleMessage, which
        // returns its text.
        return "";
    }
}
