package app.channel.message;

import android.content.Context;

import android.text.TextUtils;

import channel.chat.list.VoiceUnsupportedItem;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.ChannelActivityItem;
import com.garvato.business.channel.theme.IChatTheme;

/**
 * An activity notice of the channel chat (speak message type 3): a title, a tappable click text
 * that opens jumpUrl, and the user and gift names to highlight. As ChannelChatCoreImpl fills it,
 * extra, activityName and subtitle carry the highlight, common and click-text colours. Every text
 * reads as "" until set.
 */
public class ChannelActivityMessage extends ChannelMessage {
    private String activityType = "";
    private String activityTitle = "";
    private String clickDesc = "";
    private String userName = "";
    private String giftName = "";
    private String activityDesc = "";
    private String jumpUrl = "";
    private String extra = "";
    private String activityName = "";
    private String subtitle = "";

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * A voice room gets the placeholder of type 4. Elsewhere an activity row of type 26 is built
     * from this message.
     */
    @Override
    public BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack chatCallback, boolean isVoiceRoom) {
        if (isVoiceRoom) {
            return new VoiceUnsupportedItem(context, 4);
        }
        return new ChannelActivityItem(this, context, 26, theme, chatCallback);
    }

    @Override
    public String getContent() {
        return activityTitle;
    }

    /**
     * Without a title there is nothing to show.
     */
    public boolean isIncomplete() {
        return TextUtils.isEmpty(activityTitle);
    }

    public String getActivityType() { return activityType; }
    public void setActivityType(String v) { activityType = orEmpty(v); }
    public String getActivityTitle() { return activityTitle; }
    public void setActivityTitle(String v) { activityTitle = orEmpty(v); }
    public String getClickDesc() { return clickDesc; }
    public void setClickDesc(String v) { clickDesc = orEmpty(v); }
    public String getUserName() { return userName; }
    public void setUserName(String v) { userName = orEmpty(v); }
    public String getGiftName() { return giftName; }
    public void setGiftName(String v) { giftName = orEmpty(v); }
    public String getActivityDesc() { return activityDesc; }
    public void setActivityDesc(String v) { activityDesc = orEmpty(v); }
    public String getJumpUrl() { return jumpUrl; }
    public void setJumpUrl(String v) { jumpUrl = orEmpty(v); }
    public String getExtra() { return extra; }
    public void setExtra(String v) { extra = orEmpty(v); }
    public String getActivityName() { return activityName; }
    public void setActivityName(String v) { activityName = orEmpty(v); }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String v) { subtitle = orEmpty(v); }

    @Override
    public String toString() {
        return "ChannelActivityMessage{type=" + activityType + ", title=" + activityTitle
                + ", click=" + clickDesc + ", jumpUrl=" + jumpUrl + "}";
    }
}
