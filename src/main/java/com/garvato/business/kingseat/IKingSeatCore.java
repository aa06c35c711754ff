/*
 * Declares the channel king-seat operations: get and set a current ChannelBoss, fetch the
 * channel's ChannelBoss, set it by channel id and flag with a PbResponse result, and stream
 * changes.
 */
package com.garvato.business.kingseat;

import app.mapping.PbResponse;

import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface IKingSeatCore extends IBaseCore {

    YypSyRoomplay.ChannelBoss getCurrentKingSeatUser();

    void setCurrentKingSeatUser(YypSyRoomplay.ChannelBoss capTain);

    Maybe<YypSyRoomplay.ChannelBoss> getChannelKingSeat();

    Maybe<PbResponse> setChannelKingSeat(long channelId, int bossFlag);

    Flowable<YypSyRoomplay.ChannelBoss> registerChannelKingSeatChanged();
}
