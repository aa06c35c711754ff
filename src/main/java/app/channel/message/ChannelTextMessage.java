/*
 * A user chat message. It combines sender head info with text, a view type, a user tag, an emoji,
 * a VIP card, an @ target, a read flag, a chat bubble, sender and receiver ids, and raw extension
 * JSON. createListItem gives a ChatMessageItem with view type 1 in voice rooms and a
 * SimpleChatItem that uses viewType otherwise. As a ChannelAtMessage, its sender is the inherited
 * uid, its target is atTargetUid, and setHasRead can only set the read flag. equals and hashCode
 * both use the same seven fields.
 */
package app.channel.message;

import android.content.Context;

import channel.chat.list.ChatMessageItem;

import app.channel.chat.item.SimpleChatItem;

import com.yy.mobile.list.BaseListItem;
import com.yy.lorranex.common.proto.YypCard;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.message.ChannelAtMessage;
import com.garvato.business.channel.model.VipCardMsgExt;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.user.valueuser.UserTagExt;

import java.util.Objects;

public class ChannelTextMessage extends ChannelHeadInfoMessage implements ChannelAtMessage {

    /** 表示类型 */
    public int viewType;
    /** 表示用户标签 */
    public UserTagExt userTag;

    /** 表示内容 */
    public String text;

    /** 表示动态表情信息 */
    public EmojiBcInfo emojiInfo;

    /** 表示VIP卡片信息 */
    public VipCardMsgExt vipCardExt;

    /** 表示@用户目标uid */
    public long atTargetUid;

    /** 表示是否被读取 **/
    public boolean hasRead = false;

    /** 泡泡 */
    public YypCard.ChatBubble chatBubble;

    /** The sender's and the receiver's uid, as the chat data names them. */
    public long senderId;
    public long receiverId;

    /** The raw JSON of the new emoji (ext slot 30) and of the props chat (slot 40), as sent. */
    public String newEmojiInfo;
    public String propsChatInfo;

    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack callBack, boolean isVoiceRoom) {
        // Declared final with no initial value, so each branch must assign it exactly once.
        final BaseListItem baseListItem;
        if (isVoiceRoom) {
            baseListItem = new ChatMessageItem(context, 1, this, callBack);
        } else {
            baseListItem = new SimpleChatItem(context, viewType, this, theme, callBack);
        }

        return baseListItem;
    }

    @Override
    public String toString() {
        // The head-info fields are printed inline instead of through super.toString(). chatBubble,
        // senderId, receiverId, newEmojiInfo and propsChatInfo are not printed.
        return "ChannelTextMessage{" +
                "mViewType=" + viewType +
                ", text='" + text + '\'' +
                ", emojiInfo=" + emojiInfo +
                ", mVipCardMsgExt=" + vipCardExt +
                ", mAtTargetUid=" + atTargetUid +
                ", mHasBeenRead=" + hasRead +
                ", mValueTag='" + userTag + '\'' +
                ", uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", role=" + role +
                ", gender=" + gender +
                ", logoUrl='" + logoUrl + '\'' +
                ", logoIndex=" + logoIndex +
                ",  userMedals=" + userMedals +
                ", mChannelMedalList=" + channelMedals +
                ", familyMedal=" + familyMedal +
                ", topSid=" + topSid +
                ", sid=" + sid +
                ", timeStamp=" + timeStamp +
                ", sendType=" + sendType +
                '}';
    }

    @Override
    public String getContent() {
        return this.text;
    }


    @Override
    public long getAtSenderUid() {
        // The @ sender is the inherited head-info uid, not senderId.
        return this.uid;
    }

    @Override
    public long getAtTargetId() {
        return atTargetUid;
    }

    @Override
    public int from() {
        // A fixed 0 for every instance; no field feeds it.
        return 0;
    }

    @Override
    public String getAtReportInfo() {
        // No report info is kept for text messages, so an empty string is returned.
        return "";
    }

    @Override
    public boolean getHasRead() {
        return hasRead;
    }

    @Override
    public void setHasRead() {
        // One-way: this interface offers no call that marks the message unread again; only
        // assigning hasRead directly does that.
        this.hasRead = true;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an instance of a subclass never equals a plain
        // ChannelTextMessage.
        if (o == null || getClass() != o.getClass()) return false;
        ChannelTextMessage that = (ChannelTextMessage) o;
        // Only viewType, atTargetUid, hasRead, userTag, text, emojiInfo and vipCardExt are
        // compared, so two messages with the same text from different senders or times are equal.
        // Because hasRead takes part, setHasRead changes both equality and the hash code of a
        // message.
        return viewType == that.viewType &&
                atTargetUid == that.atTargetUid &&
                hasRead == that.hasRead &&
                Objects.equals(userTag, that.userTag) &&
                Objects.equals(text, that.text) &&
                Objects.equals(emojiInfo, that.emojiInfo) &&
                Objects.equals(vipCardExt, that.vipCardExt)
                ;
    }

    @Override
    public int hashCode() {

        // Hashes exactly the fields that equals compares, so equal messages get equal hash codes.
        return Objects.hash(viewType, text, emojiInfo, vipCardExt, atTargetUid, hasRead, userTag);
    }
}
