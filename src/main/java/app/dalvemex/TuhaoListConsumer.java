/*
 * Sends anchor tuhao list broadcasts, with the event's extra data, to the owning instance's
 * handler.
 */
package app.dalvemex;

import app.mapping.PbEvent;

import com.yy.lorranex.common.proto.YypXdsh;

import io.reactivex.functions.Consumer;

public class TuhaoListConsumer implements Consumer<PbEvent> {
    public final DalveMexImpl dalveMex;

    public TuhaoListConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        // Only PbYypAnchorTohaoListBC messages are handled, and all other messages are ignored.
        if (event.getMessage() instanceof YypXdsh.PbYypAnchorTohaoListBC) {
            YypXdsh.PbYypAnchorTohaoListBC pbYypAnchorTohaoListBC
                    = (YypXdsh.PbYypAnchorTohaoListBC) event.getMessage();
            // The message is cast again here rather than using the local variable, and the same
            // object reaches the handler either way.
            DalveMexImpl.handleTohaoList(dalveMex, (YypXdsh.PbYypAnchorTohaoListBC) event.getMessage(), event.getExtra());
        }
    }
}
