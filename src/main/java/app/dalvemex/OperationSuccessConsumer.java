/*
 * Shows a fixed success toast on the owning instance when an operation request succeeds, ignoring
 * the response contents.
 */
package app.dalvemex;

import app.mapping.PbResponse;

import io.reactivex.functions.Consumer;

public class OperationSuccessConsumer implements Consumer<PbResponse> {
    public final DalveMexImpl dalveMex;

    public OperationSuccessConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbResponse response) throws Exception {
        DalveMexImpl.showToast(dalveMex, "操作成功");
    }
}
