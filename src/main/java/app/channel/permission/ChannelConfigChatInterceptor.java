/*
 * Decides whether a channel chat message is shown, based on the enter-room or exit-room notice
 * type in the current channel config. canShow checks the message class and reads the in/out flag
 * and terminal. isNoticeAllowed picks the configured type from those values, and
 * isNoticeAllowedForType turns that type into a yes or no.
 */
package app.channel.permission;

import app.channel.message.ChannelAtTextMessage;
import app.channel.message.ChannelMessage;
import app.channel.message.ChannelSystemTextMessage;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypConfig;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.strategy.model.ChannelConfig;

public class ChannelConfigChatInterceptor implements IChannelChatCore.IChannelChatIterceptor {
    public final boolean isNoticeAllowed(int exitRoom, int terminal) {
        ChannelConfig channelConfig = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig();
        // Only exitRoom equal to 1 selects the exit setting; any other value, 0 included, uses the
        // enter setting.
        YypConfig.ChatMsgNoticeType noticeType = exitRoom == 1 ? channelConfig.exitRoomChatMsgNoticeType : channelConfig.enterRoomChatMsgNoticeType;
        return isNoticeAllowedForType(noticeType, terminal);
    }

    public final boolean isNoticeAllowedForType(YypConfig.ChatMsgNoticeType noticeType, int terminal) {
        // allNotShow gives true for every terminal, onlyShowMobile gives true for any terminal
        // except 51, and every other type gives false.
        switch (noticeType) {
            case allNotShow:
                return true;
            case onlyShowMobile:
                return terminal != 51;
            default:
                return false;
        }
    }

    @Override
    public boolean canShow(ChannelMessage message) {
        MLog.info("ChannelConfigChatInterceptor","msg"+message.toString());
        // The class is compared exactly, so subclasses of these message types fall through to
        // false.
        Class<? extends ChannelMessage> messageClass = message.getClass();
        if (messageClass == ChannelSystemTextMessage.class) {
            ChannelSystemTextMessage systemTextMessage = (ChannelSystemTextMessage) message;
            // Only system texts with viewType 6 are checked; other view types return false.
            if (systemTextMessage.viewType == 6) {
                return this.isNoticeAllowed(systemTextMessage.inOutType, systemTextMessage.terminal);
            }
        } else if (messageClass == ChannelAtTextMessage.class) {
            // At messages are judged as an entry notice from terminal 51.
            return this.isNoticeAllowed(0, 51);
        }
        return false;
    }
}
