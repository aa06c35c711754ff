/*
 * A head-info message with a single headText string. Here the boolean is named simplified. When it
 * is true, createListItem builds a BroadcastItem with view type 2 from this message and the
 * callback, with no theme. Otherwise it builds a BroadcastMsgItem with view type 11.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.BroadcastItem;

import app.channel.chat.item.BroadcastMsgItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelHeadTextMessage extends ChannelHeadInfoMessage {
    public String headText;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean simplified) {
        BaseListItem baseListItem = null;
        if (simplified) {
            baseListItem = new BroadcastItem(context, 2, this, chatCallback);
        } else {
            baseListItem = new BroadcastMsgItem(context, 11, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // Returns an empty string; headText is not returned.
        return "";
    }
}
