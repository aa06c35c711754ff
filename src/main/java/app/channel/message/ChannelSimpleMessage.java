/*
 * Holds a single text string. It renders as a WelcomeChatItem with view type 24 outside voice
 * rooms and as a VoiceUnsupportedItem inside them.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.WelcomeChatItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelSimpleMessage extends ChannelMessage {
    public String text;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new WelcomeChatItem(context, 24, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // The text is returned as it is, so the content is null when text was never set.
        return this.text;
    }
}
