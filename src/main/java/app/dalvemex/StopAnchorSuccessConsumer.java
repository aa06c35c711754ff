/*
 * Handles a successful stop-anchor request. It first records a start/stop statistic with all-zero
 * arguments, then lets the owning instance update its state.
 */
package app.dalvemex;

import app.core.CoreManager;

import app.mapping.PbResponse;

import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.functions.Consumer;

public class StopAnchorSuccessConsumer implements Consumer<PbResponse> {
    public final DalveMexImpl dalveMex;

    public StopAnchorSuccessConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbResponse response) throws Exception {
        // The statistic is sent before the state handler runs, so it is recorded even if that
        // handler throws.
        CoreManager.getCore(IWellatoStatisticCore.class).reportXdshStartAndStop(0, 0L, 0L);
        DalveMexImpl.onStopAnchorSuccess(dalveMex);
    }
}
