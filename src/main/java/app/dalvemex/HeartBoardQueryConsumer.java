/*
 * Passes the heart board query response straight to the owning instance, which unpacks it and
 * updates its state.
 */
package app.dalvemex;

import app.mapping.PbResponse;

import io.reactivex.functions.Consumer;

public class HeartBoardQueryConsumer implements Consumer<PbResponse> {
    public final DalveMexImpl dalveMex;

    public HeartBoardQueryConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbResponse response) throws Exception {
        dalveMex.disposeQueryHeartBoardData(response);
    }
}
