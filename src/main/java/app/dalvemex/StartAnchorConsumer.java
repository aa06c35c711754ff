/*
 * Sends start-anchor broadcasts, together with the event's extra data, to the owning instance and
 * ignores other message types.
 */
package app.dalvemex;

import app.mapping.PbEvent;

import com.yy.lorranex.common.proto.YypXdsh;

import io.reactivex.functions.Consumer;

public class StartAnchorConsumer implements Consumer<PbEvent> {
    public final DalveMexImpl dalveMex;

    public StartAnchorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        if (event.getMessage() instanceof YypXdsh.PbYypStartAnchorBC) {
            DalveMexImpl.handleStartAnchor(dalveMex, (YypXdsh.PbYypStartAnchorBC) event.getMessage(), event.getExtra());
        }
    }
}
