/*
 * Handles the error path of a balance request made after login by logging the throwable at info
 * level under the ChargeCoreImp tag.
 */
package app.charge;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class BalanceLoginErrorConsumer implements Consumer<Throwable> {

    private final ChargeCoreImpl core;

    public BalanceLoginErrorConsumer(ChargeCoreImpl target) {
        this.core = target;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info("ChargeCoreImp", "get balance after login success", throwable);
    }
}
