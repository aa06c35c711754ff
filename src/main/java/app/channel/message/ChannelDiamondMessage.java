/*
 * Wraps a PlatformDiamondBCInfo for the channel chat list. In voice rooms createListItem yields a
 * VoiceUnsupportedItem; elsewhere it yields a PlatformDiamondItem with view type 22. That item
 * takes the theme and callback before this message.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.PlatformDiamondItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.strategy.service.lottery.PlatformDiamondBCInfo;

public class ChannelDiamondMessage extends ChannelMessage {
    public PlatformDiamondBCInfo diamondInfo;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new PlatformDiamondItem(context, 22, theme, chatCallback, this);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // No text is derived from diamondInfo; the content is an empty string.
        return "";
    }
}
