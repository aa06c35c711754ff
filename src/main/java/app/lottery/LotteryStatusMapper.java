/*
 * Unwraps a GetLotteryStatusResp into its LotteryStatusInfo payload for an RxJava stream.
 */
package app.lottery;

import com.garvato.business.strategy.service.lottery.LotteryStatusInfo;
import com.garvato.business.strategy.service.resp.GetLotteryStatusResp;

import io.reactivex.functions.Function;

public class LotteryStatusMapper implements Function<GetLotteryStatusResp, LotteryStatusInfo> {

    public final LotteryCoreImpl owner;

    public LotteryStatusMapper(LotteryCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public LotteryStatusInfo apply(GetLotteryStatusResp getLotteryStatusResp) throws Exception {
        return getLotteryStatusResp.getData();
    }
}
