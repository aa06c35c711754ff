/*
 * Receives broadcast events and sends anchor-list broadcasts, with the event's extra data, to the
 * owning instance for handling.
 */
package app.dalvemex;

import app.mapping.PbEvent;

import com.yy.lorranex.common.proto.YypXdsh;

import io.reactivex.functions.Consumer;

public class AnchorListConsumer implements Consumer<PbEvent> {
    public final DalveMexImpl dalveMex;

    public AnchorListConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        // Events carrying any other message type are ignored without error, so this consumer can
        // sit on a shared event stream.
        if ((event.getMessage() instanceof YypXdsh.PbYypAnchorListBC)) {
            YypXdsh.PbYypAnchorListBC pbYypAnchorListBC
                    = (YypXdsh.PbYypAnchorListBC) event.getMessage();
            DalveMexImpl.handleAnchorList(dalveMex, pbYypAnchorListBC, event.getExtra());
        }
    }
}
