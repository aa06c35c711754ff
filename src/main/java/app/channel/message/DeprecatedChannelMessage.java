/*
 * A deprecated message holding a long time and a text. It renders as a CheeringMsgItem with view
 * type 17 outside voice rooms and as a VoiceUnsupportedItem inside them.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.CheeringMsgItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

@Deprecated
public class DeprecatedChannelMessage extends ChannelMessage {
    public long legacyTime;
    public String legacyText;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new CheeringMsgItem(context, 17, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // legacyText is not exposed through getContent, which returns an empty string.
        return "";
    }
}
