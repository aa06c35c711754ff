/*
 * Holds a notice id and text. Outside voice rooms it renders as a LotteryFinishMsgItem with view
 * type 13; inside them it becomes a VoiceUnsupportedItem.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.LotteryFinishMsgItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelNoticeMessage extends ChannelMessage {
    public long noticeId;
    public String noticeText;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new LotteryFinishMsgItem(context, 13, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // noticeText is not returned; the content is an empty string.
        return "";
    }
}
