package app.user.core;

import app.mapping.PbResponse;

import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.user.IMedalCore;

import io.reactivex.functions.Consumer;

public class MedalMultiConsumer implements Consumer<PbResponse> {

    public final MedalCoreImpl core;

    public MedalMultiConsumer(MedalCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(PbResponse event) throws Exception {
        if (event != null) {
            YypNoble.PbYypMultiUserMedalResp resp = (YypNoble.PbYypMultiUserMedalResp) event.getMessage();
            if (resp != null) {
                // The callback is read from the core at delivery time, so only the latest
                // getUsersMedals caller is notified, and nothing happens once it is collected.
                if (MedalCoreImpl.multiMedalCallbackOf(core) != null && MedalCoreImpl.multiMedalCallbackOf(core).get() != null) {
                    ((IMedalCore.MedalMultiDataCallBack) MedalCoreImpl.multiMedalCallbackOf(core).get()).onGetMultiMedal(resp.getUserMedalsList());
                }
            }
        }
    }
}
