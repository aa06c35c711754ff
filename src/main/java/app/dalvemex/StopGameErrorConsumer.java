package app.dalvemex;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class StopGameErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;

    public StopGameErrorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Throwable throwable) {
        // Logs the throwable, then lets DalveMexImpl handle the failed stop game.
        MLog.error("DalveMexImpl", throwable);
        DalveMexImpl.onStopGameError(dalveMex);
    }
}
