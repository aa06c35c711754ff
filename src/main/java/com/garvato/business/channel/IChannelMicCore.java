/*
 * Declares the mic-queue core: membership checks by top or sub sid, listing mic users, and adding,
 * removing, dragging and leaving mic entries against a server string, plus typing and recovery
 * flags.
 */
package com.garvato.business.channel;

import androidx.annotation.NonNull;

import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface IChannelMicCore extends IBaseCore {
    boolean isOnTopMic(long topSid);

    boolean isOnMic();
    boolean isInMic(long subSid);

    List<ChannelUserInfo> getMicUserList();

    boolean addMyMic(String server, long sid);

    void removeMic(String server,long preTopSid, long preSubSid);

    void disableTyping(@NonNull ChannelUserInfo mic, boolean shouldShow);

    boolean canDoubleTime(long topSid);
    void dragMic(String server,long fromTopSid, long toTopSid);

    boolean leaveMic(String server,long preTopSid);

    boolean isForbiddenWhenRecovery();
}
