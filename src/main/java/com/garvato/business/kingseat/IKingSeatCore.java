package com.garvato.business.kingseat;

import app.mapping.PbResponse;

import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.common.core.IBaseCore;

import e.b.b_2;
import e.b.c_2;

/**
 * This is the channel king-seat service. Its axis binder builds it as a KingSeatCore.
 */
public interface IKingSeatCore extends IBaseCore {

    YypSyRoomplay.ChannelBoss getCurrentKingSeatUser();

    void setCurrentKingSeatUser(YypSyRoomplay.ChannelBoss capTain);

    c_2<YypSyRoomplay.ChannelBoss> getChannelKingSeat();

    c_2<PbResponse> setChannelKingSeat(long channelId, int bossFlag);

    b_2<YypSyRoomplay.ChannelBoss> registerChannelKingSeatChanged();
}
