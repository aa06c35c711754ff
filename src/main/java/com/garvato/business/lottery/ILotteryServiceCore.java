/*
 * Declares lottery service requests: fetching info, details and paged history, starting one with
 * auto, diamond, title and role-limit options, and joining or stopping by id.
 */
package com.garvato.business.lottery;

public interface ILotteryServiceCore {

    void fetchLotteryInfo();

    void getLotteryDetails(long lotteryId);


    void getLotteryHistory(int pageIndex, int pageSize);

    void startLottery(boolean isAuto,boolean isDiaMond, String lotteryTitle, int limitRole);

    void goLotteryItem(long lotteryId);

    void joinLottery(long uid);

    void stopSignUp(long lotteryId);

    void stopLottery(long lotteryId);
}
