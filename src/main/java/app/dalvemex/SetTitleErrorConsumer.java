package app.dalvemex;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class SetTitleErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;

    public SetTitleErrorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Throwable throwable) {
        // Logs the throwable, then lets DalveMexImpl handle the set title failure.
        MLog.error("DalveMexImpl", throwable);
        DalveMexImpl.onSetTitleError(dalveMex);
    }
}
