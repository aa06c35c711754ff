/*
 * Holds a name, a long time and a tag. createListItem returns a VoiceUnsupportedItem in voice
 * rooms and otherwise an XdshResultChatItem with view type 20 built from this message.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.XdshResultChatItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelNamedMessage extends ChannelMessage {
    public String name;
    public long nameTime;
    public String nameTag;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new XdshResultChatItem(context, 20, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // No field feeds the content; the method returns an empty string.
        return "";
    }
}
