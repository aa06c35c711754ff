/*
 * Pairs a UserTagExt with a message string. In voice rooms it becomes a SystemMessageItem with
 * view type 3 that receives only msg. Elsewhere it becomes a UserValuedTagItem with view type 25
 * that is given the theme, the callback and this message, so the tag reaches only the non-voice
 * item.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.SystemMessageItem;

import app.channel.chat.item.UserValuedTagItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.user.valueuser.UserTagExt;

public class TelriTorInOutMessage extends ChannelMessage {
    public UserTagExt userTag;
    public String msg;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            // Only msg and the callback are passed, so userTag plays no part in the voice-room
            // display.
            baseListItem = new SystemMessageItem(context, 3, this.msg, chatCallback);
        } else {
            baseListItem = new UserValuedTagItem(context, 25, theme, chatCallback, this);
        }
        return baseListItem;
    }

    @Override
    public String toString() {
        return "TelriTorInOutMessage{" +
                "tag=" + userTag +
                ", msg='" + msg + '\'' +
                ", topSid=" + topSid +
                ", sid=" + sid +
                ", timeStamp=" + timeStamp +
                ", sendType=" + sendType +
                '}';
    }

    @Override
    public String getContent() {
        // The content is msg itself, so it is null if msg was never assigned.
        return msg;
    }
}
