/*
 * Handles the reply to the multi-user medal request: on success the map from uid to medal list
 * goes to MedalStore in one call, and on failure the response is logged.
 */
package com.garvato.core.user;

import com.yy.mobile.util.log.Logger2;
import com.garvato.core.medals.GmMedal;
import com.garvato.core.medals.MedalStore;
import com.garvato.core.strategy.YypResponse;

import java.util.List;
import java.util.Map;

public class GetMedalOtherUserMutiResp extends YypResponse<GetMedalOtherUserMutiReq, Map<Long, List<GmMedal>>> {

    public GetMedalOtherUserMutiResp() {
        super(GetMedalOtherUserMutiResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {
        if (isSuccess()) {
            MedalStore.INSTANCE.setMedals(getData());
        } else {
            // Logs this response through its string form.
            Logger2.error("getUserMedals", "fail:%s", this);
        }
    }
}
