/*
 * Turns a single-user medal reply into its medal list for the Maybe returned by
 * MedalCoreImpl.getUserMedals(long).
 */
package app.user.core;

import app.mapping.PbResponse;

import com.yy.lorranex.common.proto.YypNoble;

import io.reactivex.functions.Function;

import java.util.List;

public class MedalListMapper implements Function<PbResponse, List<YypNoble.UserMedal>> {

    public final MedalCoreImpl core;

    public MedalListMapper(MedalCoreImpl core) {
        this.core = core;
    }

    @Override
    public List<YypNoble.UserMedal> apply(PbResponse event) throws Exception {
        // The cast assumes the reply carries PbYypUserMedalResp.
        YypNoble.PbYypUserMedalResp resp = (YypNoble.PbYypUserMedalResp) event.getMessage();
        return resp.getUserMedalList();
    }
}
