/*
 * Reply to the single-user medal request. On success it only logs whether the originating
 * request's uid was nonzero, and on failure it logs an error.
 */
package com.garvato.core.user;

import com.yy.mobile.util.log.Logger2;
import com.garvato.core.medals.GmMedal;
import com.garvato.core.strategy.YypResponse;

import java.util.List;

public class GetMedalOtherUserResp extends YypResponse<GetMedalOtherUserReq, List<GmMedal>> {

    public GetMedalOtherUserResp() {
        super(GetMedalOtherUserResp.class.getSimpleName());
    }

    private long getRequestUid() {
        GetMedalOtherUserReq req = getReq();
        // Falls back to 0 when no request is attached, and getOtherUid also gives 0 when that
        // request has no payload.
        return req != null ? req.getOtherUid() : 0L;
    }

    @Override
    public void onResponse() {
        // getData() is not read here, so the returned medals are not stored by this handler.
        if (isSuccess()) {
            long uid = getRequestUid();
            if (uid != 0) {
                Logger2.debug("GetMedalOtherUserResp","GetMedalOtherUserResp request success");
            } else {
                Logger2.debug("GetMedalOtherUserResp","GetMedalOtherUserResp request uid = 0");
            }
        } else {
            Logger2.error("GetMedalOtherUserResp", "getUserMedals fail:%s", this);
        }
    }
}
