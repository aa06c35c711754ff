/*
 * System text with its own view type, a user uid, an in/out type and terminal fields. In voice
 * rooms it renders as a SystemMessageItem that is given only the text. Otherwise it renders as a
 * SystemTextItem whose view type comes from the viewType field instead of a constant.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.SystemMessageItem;

import app.channel.chat.item.SystemTextItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelSystemTextMessage extends ChannelMessage {
    public String text;
    public int viewType;

    /** 表示uid */
    public long messageUid;

    /** 表示进出类型 */
    public int inOutType;
    public int terminal = -1;
    public String terminalLabel = "0";
    public String terminalKey;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            // Only the plain text and the callback reach the voice-room item; uid, in/out type and
            // terminal data are not passed on.
            baseListItem = new SystemMessageItem(context, 3, this.text, chatCallback);
        } else {
            baseListItem = new SystemTextItem(context, viewType, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String toString() {
        // terminalLabel, terminalKey and the inherited channel fields are not printed.
        return "ChannelSystemTextMsg{" +
                "text='" + text + '\'' +
                ", viewType=" + viewType +
                ", messageUid=" + messageUid +
                ", inOutType=" + inOutType +
                ", terminal=" + terminal +
                '}';
    }

    @Override
    public String getContent() {
        // The content is text, so it is null if text was never set.
        return this.text;
    }
}
