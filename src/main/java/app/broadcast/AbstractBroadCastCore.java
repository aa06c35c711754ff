package app.broadcast;

import app.core.CoreBase;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastCore;

/**
 * The base of the broadcast core: a core (clients, context) that serves IBroadCastCore; BroadCastCoreImpl sends the
 * one-click team broadcast.
 */
public abstract class AbstractBroadCastCore extends CoreBase implements IBroadCastCore {

    /**
     * Nothing in the app sends a channel broadcast through this core (the room's admin broadcasts go through the
     * channel biz), and no request for it exists here, so the call is only logged.
     */
    @Override
    public void sendChannelBroadcast(String liveText, long channelId) {
        MLog.info("BroadCastCore", "sendChannelBroadcast not sent: channelId=%d", channelId);
    }
}
