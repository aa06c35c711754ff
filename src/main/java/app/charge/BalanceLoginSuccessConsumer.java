/*
 * Handles the success path of a balance request made after login by writing a fixed info log line;
 * the received balance itself is not logged.
 */
package app.charge;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class BalanceLoginSuccessConsumer implements Consumer<Long> {

    private final ChargeCoreImpl core;

    public BalanceLoginSuccessConsumer(ChargeCoreImpl target) {
        this.core = target;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        MLog.info("ChargeCoreImp", "get balance after login success");
    }
}
