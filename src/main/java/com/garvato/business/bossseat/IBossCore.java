/*
 * Boss seat contract. It reads the seated user id, streams seat info, and opens or closes the
 * seat. It also queues users on or off the seat, forces the boss down and reports gifts the boss
 * sends.
 */
package com.garvato.business.bossseat;

import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.revenue.RevenueUserInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * boss位
 */
public interface IBossCore extends IBaseCore {
    /**
     * 当前boss位上的用户ID
     */
    long getBossSeatUserId();

    /**
     * boss位信息
     */
    Flowable<YypSyRoomplay.PbYypChannelVIPSeat> bossSeat();

    /**
     * 打开或关闭boss位
     *
     * @param isOpen true为开boss位，false为关闭boss
     */
    Maybe<Integer> openOrCloseBossSeat(boolean isOpen);

    /**
     * 用户排队上下boss
     *
     * @param uid    用户ID
     * @param optype 操作类型
     */
    Maybe<YypSyRoomplay.PbYypChannelVIPSeat> upOrDownBossSeat(long uid, YypSyRoomplay.ChannelVIPSeatOptype optype);

    /**
     * Returns the seat status at once, whereas bossSeat() delivers seat info as a Flowable stream.
     */
    public YypSyRoomplay.ChannelVIPSeatStatus getCurrentStatus();

    /**
     * boss直接下台
     */
    void bossDown();

    /**
     * BOSS送礼上报
     */
    void bossSentGiftReport(long uid, long optDate, int cnt, int flyflag, long gift, long serviceId, List<RevenueUserInfo> badge, long streamId, long gWidth);
}
