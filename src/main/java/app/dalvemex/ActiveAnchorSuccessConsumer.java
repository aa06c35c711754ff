/*
 * Handles a successful anchor activation. It logs the anchor id from the server reply and drops
 * the user's pending entry from the shared data pool.
 */
package app.dalvemex;

import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypXdsh;
import com.garvato.business.channel.ChannelUserInfo;

import app.mapping.PbResponse;

import io.reactivex.functions.Consumer;

public class ActiveAnchorSuccessConsumer implements Consumer<PbResponse> {
    public final DalveMexImpl dalveMex;
    public final ChannelUserInfo userInfo;

    public ActiveAnchorSuccessConsumer(DalveMexImpl dalveMex1, ChannelUserInfo userInfo1) {
        this.dalveMex = dalveMex1;
        this.userInfo = userInfo1;
    }

    @Override
    public void accept(PbResponse response) throws Exception {
        // The cast requires the reply to be a PbYypStartAnchorResp. Any other message type throws
        // ClassCastException, and the pool entry below is then not removed.
        MLog.debug("DalveMexImpl", "active anchor success anchorId is %d",
                ((YypXdsh.PbYypStartAnchorResp) response.getMessage()).getAnchorId());
        // Removal is keyed by the user id captured at construction, not by the anchor id in the
        // reply.
        DalveMexImpl.getDataPool(dalveMex).getUserInfos().remove(userInfo.userId);
    }
}
