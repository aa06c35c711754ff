/*
 * A head-info message with many optional fields: a uid list, title, content, icon and jump URLs,
 * extra text, two long values, an action text and URL, a subtitle, a type string, a link, sender
 * and receiver uids, button and nick strings, and a uid list. In voice rooms it maps to a
 * VoiceUnsupportedItem; otherwise it maps to a RichTextMsgItem with view type 27 that reads this
 * message.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.VoiceUnsupportedItem;

import app.channel.chat.item.RichTextMsgItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

import java.util.List;

public class ChannelMultiFieldMessage extends ChannelHeadInfoMessage {
    /**
     * This class sets none of these fields; each one starts as null or zero until the creator
     * fills it.
     */
    public List<Long> uidList;
    public String title;
    public String content;
    public String iconUrl;
    public String jumpUrl;
    public String extraText;
    public long firstValue;
    public long secondValue;
    public String actionText;
    public String actionUrl;
    // The rich text message with a button (speak message type 4), as ChannelChatCoreImpl fills it from its JSON.
    public String subTitle;
    public String msgType;
    public String linkUrl;
    public long sendUid;
    public long toUid;
    public String buttonMsg;
    public String sysNick;
    /** Who may see it; empty for everyone. */
    public List<Long> whiteList;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        BaseListItem baseListItem = null;
        if (isVoiceRoom) {
            baseListItem = new VoiceUnsupportedItem(context, 4);
        } else {
            baseListItem = new RichTextMsgItem(context, 27, this, theme, chatCallback);
        }
        return baseListItem;
    }

    @Override
    public String getContent() {
        // Returns an empty string; title and content are not used here.
        return "";
    }
}
