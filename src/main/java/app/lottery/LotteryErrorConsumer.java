/*
 * Logs failed lottery status requests as errors tagged LotteryCoreImpl.
 */
package app.lottery;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class LotteryErrorConsumer implements Consumer<Throwable> {

    public final LotteryCoreImpl owner;

    public LotteryErrorConsumer(LotteryCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error("LotteryCoreImpl", "reqLotteryStatus error..." + throwable.getCause());
    }
}
