/*
 * Compares each status broadcast with the game id and status stored in the data pool, and notifies
 * the owning instance only when something differs.
 */
package app.dalvemex;

import app.mapping.PbEvent;

import com.yy.lorranex.common.proto.YypXdsh;

import io.reactivex.functions.Consumer;

public class StatusChangeConsumer implements Consumer<PbEvent> {
    public final DalveMexImpl dalveMex;

    public StatusChangeConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        // The message is cast without a type check, so this consumer requires a stream that
        // carries only status broadcasts.
        YypXdsh.PbYypXdshStatusBC broadcast = (YypXdsh.PbYypXdshStatusBC) event.getMessage();
        // For example, with the pool at game 5, status 1, a broadcast of 5/1 is ignored. A
        // broadcast of 5/2 or 6/1 calls onStatusChanged.
        if (!(
                broadcast.getGameId() == DalveMexImpl.getDataPool(dalveMex).getGameId()
                        && broadcast.getStatus() == DalveMexImpl.getDataPool(dalveMex).getStatus())) {
            DalveMexImpl.onStatusChanged(dalveMex);
        }
    }
}
