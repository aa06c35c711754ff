/*
 * Replaces the owner's diamond lottery status collection with the label statuses of a fresh
 * DiamondLotteryBCInfo, keyed by topSid.
 */
package app.lottery;

import com.yy.mobile.util.FP;
import com.garvato.business.strategy.service.lottery.DiamondLotteryBCInfo;
import com.garvato.business.strategy.service.lottery.DiamondLotteryStatusInfo;

import io.reactivex.functions.Consumer;

public class LotteryStatusConsumer implements Consumer<DiamondLotteryBCInfo> {

    public final LotteryCoreImpl owner;

    public LotteryStatusConsumer(LotteryCoreImpl owner) {
        this.owner = owner;
    }


    @Override
    public void accept(DiamondLotteryBCInfo lotteryStatusInfo) throws Exception {
        if (null != LotteryCoreImpl.getDiamondLotteryStatuses(owner)) {
            LotteryCoreImpl.getDiamondLotteryStatuses(owner).clear();
            if (null != lotteryStatusInfo && !FP.empty(lotteryStatusInfo.labelStatus)) {
                for (final DiamondLotteryStatusInfo statusInfo : lotteryStatusInfo.labelStatus) {
                    // Null list elements are skipped instead of being stored.
                    if (null != statusInfo) {
                        LotteryCoreImpl.getDiamondLotteryStatuses(owner).put(statusInfo.topSid, statusInfo);
                    }
                }
            }
        }
    }
}
