package app.channel.message;

import android.content.Context;

import channel.chat.list.ServiceMessageItem;

import app.channel.chat.item.ServiceComeAdapter;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

/**
 * A chat line in which one user @-mentions another (for example a paid order's notice): sender,
 * mentioned user, the icon url (reportTag) and where it came from (sourceTag "1" for a paid order).
 */
public class ChannelAtTextMessage extends ChannelMessage {
    public static final int VIEW_TYPE = 28;

    public long atSenderUid;
    public long atTargetId;
    public String senderName;
    public String targetName;
    public String reportTag;
    public String sourceTag;
    public String reportInfo;

    /**
     * A voice room shows the compact row; other rooms show the full row.
     */
    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        if (isVoiceRoom) {
            return new ServiceMessageItem(context, VIEW_TYPE, this, chatCallback);
        }
        return new ServiceComeAdapter(context, VIEW_TYPE, this, theme, chatCallback);
    }

    @Override
    public String getContent() {
        return senderName + " @" + targetName;
    }

    public long getSenderUid() {
        return atSenderUid;
    }

    public void setAtSenderUid(long atSenderUid) {
        this.atSenderUid = atSenderUid;
    }

    public long getAtTargetId() {
        return atTargetId;
    }

    public void setAtTargetId(long atTargetId) {
        this.atTargetId = atTargetId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getReportTag() {
        return reportTag;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public String getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(String reportInfo) {
        this.reportInfo = reportInfo;
    }

    @Override
    public String toString() {
        return "ChannelAtTextMessage{sender=" + atSenderUid + ", target=" + atTargetId
                + ", topSid=" + topSid + ", sid=" + sid + ", timeStamp=" + timeStamp + '}';
    }
}
