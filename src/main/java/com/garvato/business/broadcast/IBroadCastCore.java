/*
 * Contract for sending broadcast text, including to a given channel by channelId.
 */
package com.garvato.business.broadcast;

import com.garvato.common.core.IBaseCore;

public interface IBroadCastCore extends IBaseCore {
    void oneStartTeamAction(String liveText);

    /**
     * 在频道发消息的广播
     * @param liveText
     */
    void sendChannelBroadcast(String liveText, long channelId);
}
