/*
 * Sends start-game broadcasts to the owning instance's static handler and ignores events carrying
 * any other message type.
 */
package app.dalvemex;

import app.mapping.PbEvent;

import com.yy.lorranex.common.proto.YypXdsh;

import io.reactivex.functions.Consumer;

public class StartGameConsumer implements Consumer<PbEvent> {
    public final DalveMexImpl dalveMex;

    public StartGameConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        if (event.getMessage() instanceof YypXdsh.PbYypStartGameBC) {
            DalveMexImpl.handleStartGame(dalveMex, (YypXdsh.PbYypStartGameBC) event.getMessage());
        }
    }
}
