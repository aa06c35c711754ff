/*
 * Server push that adds one medal to the signed-in user's medals in MedalStore. It has no request
 * of its own and refuses one being attached.
 */
package com.garvato.core.user;

import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.core.medals.GmMedal;
import com.garvato.core.medals.MedalStore;
import com.garvato.business.strategy.YypRequest;
import com.garvato.core.strategy.YypResponse;

public class MedalPushAddResp extends YypResponse {

    public MedalPushAddResp() {
        super(MedalPushAddResp.class.getSimpleName());
    }

    @Override
    public boolean hasRequest() {
        return false;
    }

    @Override
    public void setRequest(YypRequest req) {
        // The cast runs before the log call, so a request of any other type raises
        // ClassCastException instead of logging.
        rejectRequest((GetMedalUserReq) req);
    }

    public void rejectRequest(GetMedalUserReq req){
        Logger2.error("MedalPushAddResp","not support set request");
    }

    @Override
    public void onResponse() {
        // The raw data is cast to GmMedal, so the payload must be a single medal.
        MedalStore.INSTANCE.addMedal(CoreManager.getAuthCore().getUserId(), (GmMedal) getData());
    }

}
