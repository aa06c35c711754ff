/*
 * Sends anchor tuhao messages, with the event's extra data, to the owning instance for handling.
 */
package app.dalvemex;

import app.mapping.PbEvent;

import com.yy.lorranex.common.proto.YypXdsh;

import io.reactivex.functions.Consumer;

public class TuhaoConsumer implements Consumer<PbEvent> {
    public final DalveMexImpl dalveMex;

    public TuhaoConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        // Events of other types pass through with no effect, so this consumer can share a stream
        // with other consumers.
        if (event.getMessage() instanceof YypXdsh.PbYypAnchorTuhaoSC) {
            YypXdsh.PbYypAnchorTuhaoSC pbYypAnchorTuhaoSC
                    = (YypXdsh.PbYypAnchorTuhaoSC) event.getMessage();
            DalveMexImpl.handleAnchorTuhao(dalveMex, pbYypAnchorTuhaoSC, event.getExtra());
        }
    }
}
