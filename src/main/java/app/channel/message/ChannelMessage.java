/*
 * Abstract base for the channel chat messages here. It holds the top and sub channel ids, the time
 * stamp and the send type, orders messages by time stamp, and requires each subclass to build its
 * own list item and to supply its content.
 */
package app.channel.message;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public abstract class ChannelMessage implements Comparable {
    /** 表示顶级频道sid */
    public long topSid;

    /** 表示子频道sid */
    public long sid;

    /** 表示时间戳 */
    public long timeStamp;

    /** 表示发送类型 */
    public int sendType;

    /**
     * In each subclass the boolean picks between two kinds of item; most of them return a themed
     * item when it is false.
     */
    public abstract BaseListItem createListItem(Context context, IChatTheme theme, IChannelChatCallBack channelCallback, boolean voiceRoom);

    /**
     * 比较的依据均在于时间戳
     */
    @Override
    public int compareTo(@NonNull Object o) {
        // Any object that is not a ChannelMessage compares as equal (0). The sign is taken from
        // the long difference instead of casting it to int. Example: 1500 against 1000 gives an
        // offset of 500 and a result of 1.
        int res = 0;
        if (o instanceof ChannelMessage) {
            long offset = this.timeStamp - ((ChannelMessage) o).timeStamp;
            if (offset > 0) {
                res = 1;
            } else if (offset < 0) {
                res = -1;
            }
        }
        return res;
    }

    @Override
    public String toString() {
        // Prints the runtime simple class name, so subclasses that do not override toString can
        // still be told apart.
        return "BaseChannelMessage {" +
                "class = " + getClass().getSimpleName() +
                ",topSid=" + topSid +
                ", sid=" + sid +
                ", timeStamp=" + timeStamp +
                ", sendType=" + sendType +
                '}';
    }

    public abstract String getContent();
}
