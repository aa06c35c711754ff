/*
 * Handles a failed request to activate an anchor. It removes that user's pending entry from the
 * shared data pool and then logs the anchor id.
 */
package app.dalvemex;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;

import io.reactivex.functions.Consumer;

public class ActiveAnchorErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;
    public final ChannelUserInfo userInfo;

    public ActiveAnchorErrorConsumer(DalveMexImpl dalveMex1, ChannelUserInfo userInfo1) {
        this.dalveMex = dalveMex1;
        this.userInfo = userInfo1;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The entry is removed on failure as well as on success, so a user never stays in the
        // pool's user map after either outcome.
        DalveMexImpl.getDataPool(dalveMex).getUserInfos().remove(userInfo.userId);
        MLog.error("DalveMexImpl", "active anchor success anchorId is %d", userInfo.userId);
    }
}
