/*
 * Shows a fixed success toast on the owning instance when a stop-guard request succeeds, ignoring
 * the response contents.
 */
package app.dalvemex;

import app.mapping.PbResponse;

import io.reactivex.functions.Consumer;

public class StopGuardSuccessConsumer implements Consumer<PbResponse> {
    public final DalveMexImpl dalveMex;

    public StopGuardSuccessConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbResponse response) throws Exception {
        DalveMexImpl.showToast(dalveMex, "结束心动守护成功");
    }
}
