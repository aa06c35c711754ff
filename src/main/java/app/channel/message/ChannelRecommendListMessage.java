/*
 * Wraps a list of ChannelRecommendInfo, set by the constructor, for display in the chat list.
 * Outside voice rooms it builds a ChannelRecommendItem with view type 23 that receives the list
 * itself rather than this message. In voice rooms it returns a VoiceUnsupportedItem.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.recommend.ChannelRecommendItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecommendInfo;
import com.garvato.business.channel.theme.IChatTheme;

import java.util.List;

public class ChannelRecommendListMessage extends ChannelMessage {
    public List<ChannelRecommendInfo> recommendList;

    public ChannelRecommendListMessage(List<ChannelRecommendInfo> recommendList) {
        // The reference is stored as given, and null is not rejected. The item built in
        // createListItem keeps the same list, so later changes to it show there.
        this.recommendList = recommendList;
    }

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new ChannelRecommendItem(context, 23, theme, chatCallback, recommendList);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // The content is an empty string.
        return "";
    }
}
