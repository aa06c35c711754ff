/*
 * Reply to the user medal request; on success the medals are stored, otherwise it logs an error.
 */
package com.garvato.core.user;

import app.core.CoreManager;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.medals.GmMedal;
import com.garvato.core.medals.MedalStore;
import com.garvato.core.strategy.YypResponse;

import java.util.List;

public class GetMedalUserResp extends YypResponse<GetMedalUserReq, List<GmMedal>> {

    public GetMedalUserResp() {
        super(GetMedalUserResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {
        if (isSuccess()) {
            // Stores under the signed-in user's id from the auth core, not under the userId of the
            // request.
            MedalStore.INSTANCE.setMedals(CoreManager.getAuthCore().getUserId(),getData());
        } else {
            Logger2.error("GetMedalUserResp", "getUserMedals fail:%s", this);
        }
    }
}
