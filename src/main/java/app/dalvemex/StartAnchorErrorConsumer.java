package app.dalvemex;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class StartAnchorErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;

    public StartAnchorErrorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Logs the throwable, then lets DalveMexImpl handle the failed start anchor.
        MLog.error("DalveMexImpl", throwable);
        DalveMexImpl.onStartAnchorError(dalveMex);
    }
}
