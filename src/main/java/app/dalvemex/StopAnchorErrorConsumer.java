package app.dalvemex;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class StopAnchorErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;

    public StopAnchorErrorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Logs the throwable, then lets DalveMexImpl handle the failed stop anchor.
        MLog.error("DalveMexImpl", throwable);
        DalveMexImpl.onStopAnchorError(dalveMex);
    }
}
