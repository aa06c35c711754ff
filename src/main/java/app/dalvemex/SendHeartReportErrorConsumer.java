/*
 * Logs a failed heartbeat send at info level and does nothing else, so the failure does not reach
 * the user.
 */
package app.dalvemex;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class SendHeartReportErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;

    public SendHeartReportErrorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info("DalveMexImpl", " sendHeartReport throwable: %s", throwable);
    }
}
