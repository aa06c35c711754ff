package app.user.core;

import app.mapping.PbResponse;

import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.user.IMedalCore;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class MedalMultiConsumer implements Consumer<PbResponse> {

    public final MedalCoreImpl core;
    /** The callback of the getUsersMedals call that made this consumer, so each response reaches its own caller. */
    public final WeakReference callback;

    public MedalMultiConsumer(MedalCoreImpl core) {
        this.core = core;
        this.callback = MedalCoreImpl.multiMedalCallbackOf(core);
    }

    @Override
    public void accept(PbResponse event) throws Exception {
        if (event != null) {
            YypNoble.PbYypMultiUserMedalResp resp = (YypNoble.PbYypMultiUserMedalResp) event.getMessage();
            if (resp != null) {
                // Nothing happens once the caller's callback is collected.
                if (callback != null && callback.get() != null) {
                    ((IMedalCore.MedalMultiDataCallBack) callback.get()).onGetMultiMedal(resp.getUserMedalsList());
                }
            }
        }
    }
}
