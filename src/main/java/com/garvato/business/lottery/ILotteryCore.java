/*
 * Declares the lottery state and actions a caller can query or trigger: sign-up flags, the current
 * LotteryInfo, participant names and count, winners, countdown timing, and requests to sign up,
 * stop sign-up or stop the lottery. reqLotteryStatus answers through an RxJava Maybe, while
 * getLotteryStatus returns its result directly for a lottery id.
 */
package com.garvato.business.lottery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvato.business.strategy.service.lottery.DiamondLotteryStatusInfo;
import com.garvato.business.strategy.service.lottery.LotteryGift;
import com.garvato.business.strategy.service.lottery.LotteryStatusInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface ILotteryCore extends IBaseCore {
    boolean hasSignedUp();

    boolean hasSignedPrivilege();

    LotteryInfo getLottery();

    int getJoinNumber();

    List<String> getJoinMembers();

    @NonNull
    List<LotteryGift> getBingoList();

    /**
     * Annotated nullable, so callers must handle the case where no gift is current.
     */
    @Nullable
    LotteryGift getCurrentGift();

    List<String> getBingoNames();

    int getProgress();

    @NonNull
    List<LotteryGift> getLeftGifts();

    boolean isSingleLimit();

    boolean isEnd();

    void reqLotteryLabel();

    int getCountDownSecond();

    int getLeftAnimSecond();

    boolean hasMoreItems();

    void goLotteryResultItem();

    void signUp();

    void stopSignUp();

    void stopLottery();

    Maybe<LotteryStatusInfo> reqLotteryStatus(long uid, long channelId);

    DiamondLotteryStatusInfo getLotteryStatus(long lotteryId);

    boolean hasNoUser();
}
