/*
 * Unwraps a ChannelLabelResp into its DiamondLotteryBCInfo payload for an RxJava stream.
 */
package app.lottery;

import com.garvato.business.strategy.service.lottery.DiamondLotteryBCInfo;
import com.garvato.business.strategy.service.resp.ChannelLabelResp;

import io.reactivex.functions.Function;

public class DiamondLotteryInfoMapper implements Function<ChannelLabelResp, DiamondLotteryBCInfo> {

    public final LotteryCoreImpl owner;

    public DiamondLotteryInfoMapper(LotteryCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public DiamondLotteryBCInfo apply(ChannelLabelResp channelLabelResp) throws Exception {
        return channelLabelResp.getData();
    }
}
