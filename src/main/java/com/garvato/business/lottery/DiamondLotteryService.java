package com.garvato.business.lottery;

import com.garvato.business.strategy.service.lottery.DiamondLotteryBCInfo;
import com.garvato.business.strategy.service.lottery.DiamondLotteryStatusInfo;
import com.garvato.business.strategy.service.lottery.PlatformDiamondBCInfo;
import com.garvato.common.core.IBaseCore;

/**
 * The diamond lotteries of the channels: their states by topSid (refreshed after login, on demand
 * and by the channel-label broadcast), and the platform lottery broadcast shown in the channel chat.
 */
public interface DiamondLotteryService extends IBaseCore {

    /**
     * After login: fetches every channel's lottery state.
     */
    void init();

    /**
     * Fetches every channel's lottery state again.
     */
    void checkLotteryState();

    /**
     * The known lottery state of a channel, null when it runs none.
     */
    DiamondLotteryStatusInfo getLotteryStatus(long topSid);

    /**
     * A channel-label broadcast: its states replace the known ones.
     */
    void onLotteryBroadcast(DiamondLotteryBCInfo info);

    /**
     * A platform diamond lottery: shown in the chat of the channel the user is in.
     */
    void onPlatformLotteryBroadcast(PlatformDiamondBCInfo info);
}
