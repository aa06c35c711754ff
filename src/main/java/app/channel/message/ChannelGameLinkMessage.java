/*
 * A head-info message that carries game text, a GameLinkInfo and an int type. createListItem gives
 * a VoiceUnsupportedItem in voice rooms and otherwise a ShareLinkMsgItem with view type 10 built
 * from this message.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.ShareLinkMsgItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.gamelink.GameLinkInfo;

public class ChannelGameLinkMessage extends ChannelHeadInfoMessage {
    public String gameText;

    /**
     * Stays null until the creator assigns it; this class never sets it.
     */
    public GameLinkInfo gameLinkInfo;

    /** 表示消息类型 */
    public int gameLinkType = 1;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new ShareLinkMsgItem(context, 10, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // Returns an empty string even when gameText is set.
        return "";
    }
}
