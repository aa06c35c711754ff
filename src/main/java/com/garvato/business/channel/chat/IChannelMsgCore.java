/*
 * Service contract for getting a user's enter-room text in a channel and clearing its flag.
 */
package com.garvato.business.channel.chat;

import com.garvato.common.core.IBaseCore;

public interface IChannelMsgCore extends IBaseCore {

    public abstract void getEnterRoomText(long uid, long currentMobileChannelId);

    public abstract void clearEnterRoomTextFlag();
}
