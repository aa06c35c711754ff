/*
 * Holds a tip's text, title and content and builds the chat list item for it. In voice rooms it
 * returns a VoiceUnsupportedItem; otherwise it returns a CheeringHtmlItem with view type 18 that
 * is given this message.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.CheeringHtmlItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelAttentionTipMessage extends ChannelMessage {
    public String tipText;
    public String tipTitle;
    public String tipContent;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new CheeringHtmlItem(context, 18, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String toString() {
        // Of the three tip strings, only tipContent is printed, under the label text; tipText and
        // tipTitle are left out.
        return "ChannelAttentionTipMessage{" +
                "text='" + tipContent + '\'' +
                ", topSid=" + topSid +
                ", sid=" + sid +
                ", timeStamp=" + timeStamp +
                ", sendType=" + sendType +
                '}';
    }

    @Override
    public String getContent() {
        // Returns an empty string, so none of the tip strings reaches callers through getContent.
        return "";
    }
}
