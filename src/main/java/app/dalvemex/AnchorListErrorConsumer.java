package app.dalvemex;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class AnchorListErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;

    public AnchorListErrorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Throwable throwable) {
        // Logs the throwable, then lets DalveMexImpl handle the anchor list failure.
        MLog.error("DalveMexImpl", throwable);
        DalveMexImpl.onAnchorListError(dalveMex);
    }
}
