/*
 * Handles medal change pushes: it stores the new medal list and tells the single-user callback if
 * one is still alive.
 */
package app.user.core;

import app.mapping.PbEvent;
import app.core.CoreManager;

import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.medals.MedalStore;
import com.garvato.business.user.IMedalCore;

import io.reactivex.functions.Consumer;

public class MedalUpdateConsumer implements Consumer<PbEvent> {

    public final MedalCoreImpl core;

    public MedalUpdateConsumer(MedalCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(PbEvent event) throws Exception {
        if (event.getMessage() instanceof YypNoble.PbYypUserMedalUC) {
            YypNoble.PbYypUserMedalUC resp = (YypNoble.PbYypUserMedalUC) event.getMessage();
            // Medals are stored under the signed-in user's id from the auth core, not an id taken
            // from the push.
            MedalStore.INSTANCE.setMedals(CoreManager.getAuthCore().getUserId(), resp.getUserMedalList());
            // Nothing is sent if the field is null or its referent has been collected.
            if (MedalCoreImpl.medalCallbackOf(core) != null && MedalCoreImpl.medalCallbackOf(core).get() != null) {
                ((IMedalCore.MedalDataCallBack) MedalCoreImpl.medalCallbackOf(core).get()).onRefreshUserMedal(resp.getUserMedalList());
            }
        }
    }
}
